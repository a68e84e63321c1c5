package unnamed

import androidx.annotation.DrawableRes
import com.galvoro.images.R
import java.util.Locale

/**
 * 国旗资源映射工具，按国家/地区代码或英文别名查找国旗资源。
 */
object CountryFlagRes {

    /** 全球图标资源 */
    val GLOBAL = R.drawable.flag_global

    /** 国家/地区代码及英文别名到国旗资源的映射 */
    private val flagMap: Map<String, Int> = mapOf(
        "ad" to R.drawable.flag_ad, // 安道尔
        "ae" to R.drawable.flag_ae, // 阿联酋
        "af" to R.drawable.flag_af, // 阿富汗
        "ag" to R.drawable.flag_ag, // 安提瓜和巴布达
        "ai" to R.drawable.flag_ai, // 安圭拉
        "al" to R.drawable.flag_al, // 阿尔巴尼亚
        "am" to R.drawable.flag_am, // 亚美尼亚
        "ao" to R.drawable.flag_ao, // 安哥拉
        "ar" to R.drawable.flag_ar, // 阿根廷
        "as" to R.drawable.flag_as, // 美属萨摩亚
        "at" to R.drawable.flag_at, // 奥地利
        "au" to R.drawable.flag_au, // 澳大利亚
        "australia" to R.drawable.flag_australia, // 澳大利亚 (英文)
        "aw" to R.drawable.flag_aw, // 阿鲁巴
        "ax" to R.drawable.flag_ax, // 奥兰群岛
        "az" to R.drawable.flag_az, // 阿塞拜疆
        "ba" to R.drawable.flag_ba, // 波黑
        "bb" to R.drawable.flag_bb, // 巴巴多斯
        "bd" to R.drawable.flag_bd, // 孟加拉国
        "be" to R.drawable.flag_be, // 比利时
        "bf" to R.drawable.flag_bf, // 布基纳法索
        "bg" to R.drawable.flag_bg, // 保加利亚
        "bh" to R.drawable.flag_bh, // 巴林
        "bi" to R.drawable.flag_bi, // 布隆迪
        "bj" to R.drawable.flag_bj, // 贝宁
        "bl" to R.drawable.flag_bl, // 圣巴泰勒米
        "bm" to R.drawable.flag_bm, // 百慕大
        "bn" to R.drawable.flag_bn, // 文莱
        "bo" to R.drawable.flag_bo, // 玻利维亚
        "bq" to R.drawable.flag_bq, // 博奈尔
        "br" to R.drawable.flag_br, // 巴西
        "bs" to R.drawable.flag_bs, // 巴哈马
        "bt" to R.drawable.flag_bt, // 不丹
        "bv" to R.drawable.flag_bv, // 布韦岛
        "bw" to R.drawable.flag_bw, // 博茨瓦纳
        "by" to R.drawable.flag_by, // 白俄罗斯
        "bz" to R.drawable.flag_bz, // 伯利兹
        "ca" to R.drawable.flag_ca, // 加拿大
        "cc" to R.drawable.flag_cc, // 科科斯群岛
        "cd" to R.drawable.flag_cd, // 刚果（金）
        "cf" to R.drawable.flag_cf, // 中非
        "cg" to R.drawable.flag_cg, // 刚果（布）
        "ch" to R.drawable.flag_ch, // 瑞士
        "ci" to R.drawable.flag_ci, // 科特迪瓦
        "ck" to R.drawable.flag_ck, // 库克群岛
        "cl" to R.drawable.flag_cl, // 智利
        "cm" to R.drawable.flag_cm, // 喀麦隆
        "cn" to R.drawable.flag_cn, // 中国
        "co" to R.drawable.flag_co, // 哥伦比亚
        "cr" to R.drawable.flag_cr, // 哥斯达黎加
        "cu" to R.drawable.flag_cu, // 古巴
        "cv" to R.drawable.flag_cv, // 佛得角
        "cw" to R.drawable.flag_cw, // 库拉索
        "cx" to R.drawable.flag_cx, // 圣诞岛
        "cy" to R.drawable.flag_cy, // 塞浦路斯
        "cz" to R.drawable.flag_cz, // 捷克
        "de" to R.drawable.flag_de, // 德国
        "dj" to R.drawable.flag_dj, // 吉布提
        "dk" to R.drawable.flag_dk, // 丹麦
        "dm" to R.drawable.flag_dm, // 多米尼克
        "do" to R.drawable.flag_do, // 多米尼加共和国
        "dz" to R.drawable.flag_dz, // 阿尔及利亚
        "ec" to R.drawable.flag_ec, // 厄瓜多尔
        "ee" to R.drawable.flag_ee, // 爱沙尼亚
        "eg" to R.drawable.flag_eg, // 埃及
        "er" to R.drawable.flag_er, // 厄立特里亚
        "es" to R.drawable.flag_es, // 西班牙
        "et" to R.drawable.flag_et, // 埃塞俄比亚
        "fi" to R.drawable.flag_fi, // 芬兰
        "fj" to R.drawable.flag_fj, // 斐济
        "fk" to R.drawable.flag_fk, // 福克兰群岛
        "fm" to R.drawable.flag_fm, // 密克罗尼西亚联邦
        "fo" to R.drawable.flag_fo, // 法罗群岛
        "fr" to R.drawable.flag_fr, // 法国
        "ga" to R.drawable.flag_ga, // 加蓬
        "gb" to R.drawable.flag_gb, // 英国
        "gd" to R.drawable.flag_gd, // 格林纳达
        "ge" to R.drawable.flag_ge, // 格鲁吉亚
        "gf" to R.drawable.flag_gf, // 法属圭亚那
        "gg" to R.drawable.flag_gg, // 根西
        "gh" to R.drawable.flag_gh, // 加纳
        "gi" to R.drawable.flag_gi, // 直布罗陀
        "gl" to R.drawable.flag_gl, // 格陵兰
        "global" to R.drawable.flag_global, // 全球
        "gm" to R.drawable.flag_gm, // 冈比亚
        "gn" to R.drawable.flag_gn, // 几内亚
        "gp" to R.drawable.flag_gp, // 瓜德罗普
        "gq" to R.drawable.flag_gq, // 赤道几内亚
        "gr" to R.drawable.flag_gr, // 希腊
        "gs" to R.drawable.flag_gs, // 南乔治亚和南桑威奇群岛
        "gt" to R.drawable.flag_gt, // 危地马拉
        "gu" to R.drawable.flag_gu, // 关岛
        "gw" to R.drawable.flag_gw, // 几内亚比绍
        "gy" to R.drawable.flag_gy, // 圭亚那
        "hk" to R.drawable.flag_hk, // 中国香港
        "hn" to R.drawable.flag_hn, // 洪都拉斯
        "hr" to R.drawable.flag_hr, // 克罗地亚
        "ht" to R.drawable.flag_ht, // 海地
        "hu" to R.drawable.flag_hu, // 匈牙利
        "id" to R.drawable.flag_id, // 印度尼西亚
        "ie" to R.drawable.flag_ie, // 爱尔兰
        "il" to R.drawable.flag_il, // 以色列
        "im" to R.drawable.flag_im, // 马恩岛
        "in" to R.drawable.flag_in, // 印度
        "india" to R.drawable.flag_india, // 印度 (英文)
        "indonesia" to R.drawable.flag_indonesia, // 印度尼西亚 (英文)
        "io" to R.drawable.flag_io, // 英属印度洋领地
        "iq" to R.drawable.flag_iq, // 伊拉克
        "ir" to R.drawable.flag_ir, // 伊朗
        "is" to R.drawable.flag_is, // 冰岛
        "it" to R.drawable.flag_it, // 意大利
        "japan" to R.drawable.flag_japan, // 日本 (英文)
        "je" to R.drawable.flag_je, // 泽西
        "jm" to R.drawable.flag_jm, // 牙买加
        "jo" to R.drawable.flag_jo, // 约旦
        "jp" to R.drawable.flag_jp, // 日本
        "ke" to R.drawable.flag_ke, // 肯尼亚
        "kg" to R.drawable.flag_kg, // 吉尔吉斯斯坦
        "kh" to R.drawable.flag_kh, // 柬埔寨
        "ki" to R.drawable.flag_ki, // 基里巴斯
        "km" to R.drawable.flag_km, // 科摩罗
        "kn" to R.drawable.flag_kn, // 圣基茨和尼维斯
        "kp" to R.drawable.flag_kp, // 朝鲜
        "kr" to R.drawable.flag_kr, // 韩国
        "kw" to R.drawable.flag_kw, // 科威特
        "ky" to R.drawable.flag_ky, // 开曼群岛
        "kz" to R.drawable.flag_kz, // 哈萨克斯坦
        "la" to R.drawable.flag_la, // 老挝
        "lb" to R.drawable.flag_lb, // 黎巴嫩
        "lc" to R.drawable.flag_lc, // 圣卢西亚
        "li" to R.drawable.flag_li, // 列支敦士登
        "lk" to R.drawable.flag_lk, // 斯里兰卡
        "lr" to R.drawable.flag_lr, // 利比里亚
        "ls" to R.drawable.flag_ls, // 莱索托
        "lt" to R.drawable.flag_lt, // 立陶宛
        "lu" to R.drawable.flag_lu, // 卢森堡
        "lv" to R.drawable.flag_lv, // 拉脱维亚
        "ly" to R.drawable.flag_ly, // 利比亚
        "ma" to R.drawable.flag_ma, // 摩洛哥
        "malaysia" to R.drawable.flag_malaysia, // 马来西亚 (英文)
        "malay" to R.drawable.flag_malaysia, // 马来西亚 (英文别名)
        "mc" to R.drawable.flag_mc, // 摩纳哥
        "md" to R.drawable.flag_md, // 摩尔多瓦
        "me" to R.drawable.flag_me, // 黑山
        "mg" to R.drawable.flag_mg, // 马达加斯加
        "mh" to R.drawable.flag_mh, // 马绍尔群岛
        "mk" to R.drawable.flag_mk, // 北马其顿
        "ml" to R.drawable.flag_ml, // 马里
        "mm" to R.drawable.flag_mm, // 缅甸
        "mn" to R.drawable.flag_mn, // 蒙古
        "mo" to R.drawable.flag_mo, // 中国澳门
        "mp" to R.drawable.flag_mp, // 北马里亚纳群岛
        "mq" to R.drawable.flag_mq, // 马提尼克
        "mr" to R.drawable.flag_mr, // 毛里塔尼亚
        "ms" to R.drawable.flag_ms, // 蒙塞拉特
        "mt" to R.drawable.flag_mt, // 马耳他
        "mu" to R.drawable.flag_mu, // 毛里求斯
        "mv" to R.drawable.flag_mv, // 马尔代夫
        "mw" to R.drawable.flag_mw, // 马拉维
        "mx" to R.drawable.flag_mx, // 墨西哥
        "my" to R.drawable.flag_my, // 马来西亚
        "mz" to R.drawable.flag_mz, // 莫桑比克
        "na" to R.drawable.flag_na, // 纳米比亚
        "nc" to R.drawable.flag_nc, // 新喀里多尼亚
        "ne" to R.drawable.flag_ne, // 尼日尔
        "nf" to R.drawable.flag_nf, // 诺福克岛
        "ng" to R.drawable.flag_ng, // 尼日利亚
        "ni" to R.drawable.flag_ni, // 尼加拉瓜
        "nl" to R.drawable.flag_nl, // 荷兰
        "no" to R.drawable.flag_no, // 挪威
        "np" to R.drawable.flag_np, // 尼泊尔
        "nr" to R.drawable.flag_nr, // 瑙鲁
        "nu" to R.drawable.flag_nu, // 纽埃
        "nz" to R.drawable.flag_nz, // 新西兰
        "om" to R.drawable.flag_om, // 阿曼
        "pa" to R.drawable.flag_pa, // 巴拿马
        "pe" to R.drawable.flag_pe, // 秘鲁
        "pf" to R.drawable.flag_pf, // 法属波利尼西亚
        "pg" to R.drawable.flag_pg, // 巴布亚新几内亚
        "ph" to R.drawable.flag_ph, // 菲律宾
        "pk" to R.drawable.flag_pk, // 巴基斯坦
        "pl" to R.drawable.flag_pl, // 波兰
        "pm" to R.drawable.flag_pm, // 圣皮埃尔和密克隆
        "pn" to R.drawable.flag_pn, // 皮特凯恩群岛
        "pr" to R.drawable.flag_pr, // 波多黎各
        "ps" to R.drawable.flag_ps, // 巴勒斯坦
        "pt" to R.drawable.flag_pt, // 葡萄牙
        "pw" to R.drawable.flag_pw, // 帕劳
        "py" to R.drawable.flag_py, // 巴拉圭
        "qa" to R.drawable.flag_qa, // 卡塔尔
        "re" to R.drawable.flag_re, // 留尼汪
        "ro" to R.drawable.flag_ro, // 罗马尼亚
        "rs" to R.drawable.flag_rs, // 塞尔维亚
        "ru" to R.drawable.flag_ru, // 俄罗斯
        "rw" to R.drawable.flag_rw, // 卢旺达
        "sa" to R.drawable.flag_sa, // 沙特阿拉伯
        "sb" to R.drawable.flag_sb, // 所罗门群岛
        "sc" to R.drawable.flag_sc, // 塞舌尔
        "sd" to R.drawable.flag_sd, // 苏丹
        "se" to R.drawable.flag_se, // 瑞典
        "sg" to R.drawable.flag_sg, // 新加坡
        "sh" to R.drawable.flag_sh, // 圣赫勒拿
        "si" to R.drawable.flag_si, // 斯洛文尼亚
        "singapore" to R.drawable.flag_singapore, // 新加坡 (英文)
        "sk" to R.drawable.flag_sk, // 斯洛伐克
        "sl" to R.drawable.flag_sl, // 塞拉利昂
        "sm" to R.drawable.flag_sm, // 圣马力诺
        "sn" to R.drawable.flag_sn, // 塞内加尔
        "so" to R.drawable.flag_so, // 索马里
        "sr" to R.drawable.flag_sr, // 苏里南
        "ss" to R.drawable.flag_ss, // 南苏丹
        "st" to R.drawable.flag_st, // 圣多美和普林西比
        "sv" to R.drawable.flag_sv, // 萨尔瓦多
        "sx" to R.drawable.flag_sx, // 荷属圣马丁
        "sy" to R.drawable.flag_sy, // 叙利亚
        "sz" to R.drawable.flag_sz, // 斯威士兰
        "tc" to R.drawable.flag_tc, // 特克斯和凯科斯群岛
        "td" to R.drawable.flag_td, // 乍得
        "tf" to R.drawable.flag_tf, // 法属南部和南极领地
        "tg" to R.drawable.flag_tg, // 多哥
        "th" to R.drawable.flag_th, // 泰国
        "tj" to R.drawable.flag_tj, // 塔吉克斯坦
        "tk" to R.drawable.flag_tk, // 托克劳
        "tl" to R.drawable.flag_tl, // 东帝汶
        "tm" to R.drawable.flag_tm, // 土库曼斯坦
        "tn" to R.drawable.flag_tn, // 突尼斯
        "to" to R.drawable.flag_to, // 汤加
        "tr" to R.drawable.flag_tr, // 土耳其
        "tt" to R.drawable.flag_tt, // 特立尼达和多巴哥
        "tv" to R.drawable.flag_tv, // 图瓦卢
        "tw" to R.drawable.flag_tw, // 中国台湾
        "tz" to R.drawable.flag_tz, // 坦桑尼亚
        "ua" to R.drawable.flag_ua, // 乌克兰
        "ug" to R.drawable.flag_ug, // 乌干达
        "uk" to R.drawable.flag_uk, // 英国
        "um" to R.drawable.flag_um, // 美属太平洋外岛
        "united_state" to R.drawable.flag_united_state, // 美国（自定义）
        "us" to R.drawable.flag_us, // 美国
        "uy" to R.drawable.flag_uy, // 乌拉圭
        "uz" to R.drawable.flag_uz, // 乌兹别克斯坦
        "va" to R.drawable.flag_va, // 梵蒂冈
        "vc" to R.drawable.flag_vc, // 圣文森特和格林纳丁斯
        "ve" to R.drawable.flag_ve, // 委内瑞拉
        "vg" to R.drawable.flag_vg, // 英属维尔京群岛
        "vi" to R.drawable.flag_vi, // 美属维尔京群岛
        "vietnam" to R.drawable.flag_vietnam, // 越南 (英文)
        "vietnamese" to R.drawable.flag_vietnam, // 越南 (英文别名)
        "vn" to R.drawable.flag_vn, // 越南
        "vu" to R.drawable.flag_vu, // 瓦努阿图
        "wf" to R.drawable.flag_wf, // 瓦利斯和富图纳
        "ws" to R.drawable.flag_ws, // 萨摩亚
        "ye" to R.drawable.flag_ye, // 也门
        "yt" to R.drawable.flag_yt, // 马约特
        "za" to R.drawable.flag_za, // 南非
        "zm" to R.drawable.flag_zm, // 赞比亚
        "zw" to R.drawable.flag_zw  // 津巴布韦
    )

    /**
     * 获取国家国旗资源id，没有返回 null，不区分大小写，支持英文别名。
     * @param code 国家代码、英文名称或别名
     */
    @DrawableRes
    fun findFlagRes(code: String?): Int? {
        // Lowercasing uses a fixed English locale so the key does not depend on the device
        // language. Under a Turkish default locale, "IN" would become "ın" with a dotless i and
        // miss "in"; the same would happen to "IT", "ID", "IS", "IE", "IL", "IM", "IO", "IQ",
        // "IR", "KI", "LI" and "INDIA". Only letter case is folded, so surrounding spaces, hyphens
        // or region tags are never stripped: " us", "en-US" and "United State" all miss, and only
        // the exact underscore spelling "united_state" hits. A null code stays null through the
        // safe call instead of throwing.
        val key = code?.lowercase(Locale.ENGLISH)
        return flagMap[key]
    }
}

package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import com.evrovik.entities.global_search.DoctorGS

/**
 * Component chính cho việc tìm kiếm bác sĩ
 *
 * @param viewModel ViewModel chứa logic tìm kiếm
 * @param onClickGender Callback khi mở menu chọn giới tính
 * @param onClickLanguage Callback khi mở menu chọn ngôn ngữ
 * @param onClickDoctor Callback khi click vào bác sĩ
 */
class GlobalSearchProviderContent(
    internal val viewModel: IGlobalSearchTabProviderUIState,
    internal val onClickGender: () -> Unit = {},
    internal val onClickLanguage: () -> Unit = {},
    internal val onClickDoctor: (DoctorGS) -> Unit = {},
)

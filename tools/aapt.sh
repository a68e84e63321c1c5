#!/usr/bin/env bash
# Resource step of the build (run by exec-maven-plugin in generate-sources).
# Debian's aapt links src/main/res with the unpacked AARs' res/ into
#  - R classes (target/generated-sources/r) for the app's package, for every package whose code imports an R
#    (or uses its own package's R) and has no committed R.java in the source set, and for every AAR's own package;
#  - target/resources.ap_, the resource package that Robolectric loads (test_config.properties).
# aapt knows the framework of Debian's framework-res.apk, so AAR resource folders for later API levels,
# and the framework attributes that it lacks, are left out of the copy it reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
T=$root/target
FW=/usr/share/android-framework-res/framework-res.apk
gen=$T/generated-sources/r
libres=$T/aar-res
srcset=$T/src-set
rm -rf "$gen"; mkdir -p "$gen" "$T/test-classes/com/android/tools"

# framework attributes that aapt can resolve
fwattrs=$T/framework-attrs.txt
[ -s "$fwattrs" ] || aapt dump resources "$FW" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$fwattrs"

# AAR res, once: drop -vNN folders past the framework's level and lines naming unknown android: attrs
if [ ! -f "$libres/.done" ]; then
  rm -rf "$libres"; mkdir -p "$libres"
  for aar in "$T"/aars/*/; do
    name=$(basename "$aar")
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
    mkdir -p "$libres/$name"
    for d in "$aar"/res/*/; do
      dn=$(basename "$d")
      v=$(echo "$dn" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
      [ -n "$v" ] && [ "$v" -gt 29 ] && continue
      cp -r "$d" "$libres/$name/$dn"
    done
  done
  python3 - "$libres" "$fwattrs" <<'PY'
import os, re, sys
root, attrs = sys.argv[1], set(open(sys.argv[2]).read().split())
# an android: attribute name, or a ?android:(attr/) reference (other @android: references name framework resources)
pat = re.compile(r'(?<![?@])android:([A-Za-z0-9_]+)|\?android:(?:attr/)?([A-Za-z0-9_]+)')
def names(s): return {a or b for a, b in pat.findall(s)}
MACROS = {}
for d, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml'): continue
        p = os.path.join(d, f); s = open(p, encoding='utf-8').read()
        # forms that aapt 1 does not read: <id name=..>, <macro> (inlined), a format on an android: attr
        macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
        s2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s2 = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s2)
        s2 = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s2)
        s2 = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s2)
        if '/layout' in d: s2 = s2.replace('"@id/', '"@+id/')  # aapt 1 needs forward ids declared
        if s2 != s: open(p, 'w', encoding='utf-8').write(s2); s = s2
        if macros: MACROS.update(macros)
        bad = {m for m in names(s) if m not in attrs}
        if not bad: continue
        out = []
        for line in s.splitlines(True):
            found = names(line) & bad
            if found:  # drop an <attr/> or <item> line, or just the attribute inside a tag
                if re.search(r'<(attr|item)\b', line) and '/>' in line or '</item>' in line: continue
                for n in found: line = re.sub(r'\s*(android:%s="[^"]*"|[A-Za-z0-9_:]+="\?android:(attr/)?%s")' % (n, n), '', line)
            out.append(line)
        open(p, 'w', encoding='utf-8').write(''.join(out))
for d, _, files in os.walk(root):  # @macro/x references take the macro's value
    for f in files:
        p = os.path.join(d, f)
        if not f.endswith('.xml') or '@macro/' not in open(p, encoding='utf-8').read(): continue
        s = open(p, encoding='utf-8').read()
        for _ in range(3): s = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: MACROS[m.group(1)], s)
        open(p, 'w', encoding='utf-8').write(s)
PY
  touch "$libres/.done"
fi

# packages that get an R: the AARs', and those whose code imports one (less committed R.java files)
pkgs=$( { for m in "$T"/aars/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done
          { grep -rhoE '^import [a-z][A-Za-z0-9_.]*\.R;?$' "$srcset" 2>/dev/null || true; } | sed 's/^import //; s/;$//; s/\.R$//'
          # and those whose code names its own package's R without an import
          { grep -rlE '(^|[^A-Za-z0-9_.])R\.[a-z]+\.' "$srcset" | xargs -r -d '\n' grep -LE '^import [a-z][A-Za-z0-9_.]*\.R;?$' \
            | xargs -r -d '\n' sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p'; } 2>/dev/null || true; } | sort -u)
committed=$(cd "$srcset" 2>/dev/null && find . -name R.java | sed 's|^\./||; s|/R.java$||; s|/|.|g' | sort -u)
extra=$(comm -23 <(echo "$pkgs") <( { echo "$committed"; echo com.galvoro.evrovik; } | sort -u) | sed '/^$/d' | paste -sd: -)

args=(-S src/main/res)
for d in "$libres"/*/; do args+=(-S "$d"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" "${args[@]}" "${assets[@]}" \
  -J "$gen" -F "$T/resources.ap_" --extra-packages "$extra"

# aapt writes every symbol into every package's R. An AAR's R gets just the symbols of its R.txt, with the
# app's ids; its styleables are rebuilt from R.txt (framework attrs that aapt lacks keep their ids), sorted.
python3 - "$gen" "$T/aars" <<'PY'
import os, re, sys
gen, aars = sys.argv[1], sys.argv[2]
field = re.compile(r'public static final int (\w+)\s*=\s*(0x[0-9a-f]+);')
full = {}
app = open(os.path.join(gen, 'com', 'galvoro', 'evrovik', 'R.java')).read()
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', app, re.S):
    for n, v in field.findall(body): full[(cls, n)] = int(v, 16)
pkgs = {}
for a in sorted(os.listdir(aars)):
    m, r = os.path.join(aars, a, 'AndroidManifest.xml'), os.path.join(aars, a, 'R.txt')
    if os.path.exists(m) and os.path.exists(r):
        pkgs.setdefault(re.search(r'package="([^"]+)"', open(m).read()).group(1), []).append(r)
for pkg, rtxts in pkgs.items():
    p = os.path.join(gen, *pkg.split('.'), 'R.java')
    if not os.path.exists(p): continue
    classes = {}
    for rtxt in rtxts:
        arrays, index = {}, {}
        for f in (l.split(None, 3) for l in open(rtxt) if l.strip()):
            kind, typ, name, val = f[0], f[1], f[2], f[3].strip()
            if kind == 'int[]':
                arrays[name] = [int(e, 16) for e in val.strip('{} ').replace(',', ' ').split()]
            elif typ == 'styleable':
                index[name] = int(val)
            else:
                classes.setdefault(typ, {})[name] = '0x%08x' % full.get((typ, name), 0)
        st = classes.setdefault('styleable', {}) if arrays else {}
        for arr, ids in arrays.items():
            members = {n[len(arr) + 1:]: i for n, i in index.items() if n.startswith(arr + '_') and i < len(ids)}
            for attr, i in members.items():  # an attr's id: the framework's literal, else the app's
                if not attr.startswith('android_'): ids[i] = full.get(('attr', attr), 0x7fffffff)
            order = sorted(range(len(ids)), key=lambda i: ids[i])
            rank = {old: new for new, old in enumerate(order)}
            st[arr] = '{ %s }' % ', '.join('0x%08x' % ids[i] for i in order)
            for attr, i in members.items(): st[arr + '_' + attr] = str(rank[i])
    out = ['package %s;\n\npublic final class R {\n' % pkg]
    for cls, fields in classes.items():
        out.append('    public static final class %s {\n' % cls)
        for n, v in fields.items():
            out.append('        public static final int%s %s = %s;\n' % ('[]' if v.startswith('{') else '', n, v))
        out.append('    }\n')
    out.append('}\n')
    open(p, 'w').write(''.join(out))
for d, _, files in os.walk(gen):  # the app's packages keep every symbol, without aapt's comments
    for f in files:
        p = os.path.join(d, f); src = open(p).read()
        if '/*' in src: open(p, 'w').write(re.sub(r'\s*/\*.*?\*/', '', src, flags=re.S))
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.galvoro.evrovik
PROPS

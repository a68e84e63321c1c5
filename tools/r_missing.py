#!/usr/bin/env python3
"""Lists every R.<type>.<name> that src/main/java uses and the generated R lacks, and every id of a committed
R.java that the generated R gives another number (attrs left out: aapt 1 makes attr type 0x01, the committed
files have 0x03); exits 1 if any.

Run from the project's root after the resource step (bash tools/aapt.sh, or any mvn build):
    python3 tools/r_missing.py
The app's packages share one symbol set (com.galvoro.evrovik.R). R qualified with an AAR's package
(androidx.*, com.google.*) is checked against that package's R; android.R is left out.
"""
import os
import re
import sys

GEN = 'target/generated-sources/r'
USE = re.compile(r'(?<![\w.])((?:[a-z][A-Za-z0-9_]*\.)*)(R|Rcore|weightManagementR|CR)\.([a-z]+)\.([A-Za-z_]\w*)')
IMPORT = re.compile(r'^import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)


def symbols(pkg, cache={}):
    if pkg not in cache:
        p = os.path.join(GEN, *pkg.split('.'), 'R.java')
        have = {}
        if os.path.exists(p):
            for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', open(p).read(), re.S):
                have.update({(cls, n): v for n, v in re.findall(r'public static final int(?:\[\])? (\w+)\s*=\s*([^;]+);', body)})
        cache[pkg] = have
    return cache[pkg]


missing = set()
for d, _, files in os.walk('src/main/java'):
    for f in files:
        if not f.endswith(('.kt', '.java')) or f == 'R.java':
            continue
        src = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
        alias = {a or 'R': pkg for pkg, a in IMPORT.findall(src)}
        for line in src.splitlines():
            if line.lstrip().startswith('import '):
                continue
            for qual, r, typ, name in USE.findall(line):
                pkg = qual[:-1] if qual else alias.get(r, '')
                if pkg == 'android':
                    continue
                lib = pkg.startswith(('androidx.', 'com.google.'))
                if (typ, name) not in symbols(pkg if lib else 'com.galvoro.evrovik'):
                    missing.add(('%s.' % pkg if lib else '') + 'R.%s.%s' % (typ, name))
app = symbols('com.galvoro.evrovik')
for d, _, files in os.walk('src/main/java'):
    if 'R.java' in files:
        for cls, body in re.findall(r'class (\w+)\s*\{([^{}]*)\}', open(os.path.join(d, 'R.java')).read()):
            for name, num in re.findall(r'int\s+(\w+)\s*=\s*(\d+);', body):
                if cls not in ('attr', 'styleable') and int(app.get((cls, name), '-1'), 0) != int(num):
                    missing.add('%s/R.java: R.%s.%s = %s, generated %s' % (d[14:], cls, name, num, app.get((cls, name))))
for m in sorted(missing):
    print(m)
print('%d missing' % len(missing), file=sys.stderr)
sys.exit(1 if missing else 0)

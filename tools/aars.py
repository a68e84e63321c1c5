#!/usr/bin/env python3
"""Build step (initialize): unpacks each AAR that maven-dependency-plugin copied to target/aar-files into
target/aars/<group_artifact>/ (res/, AndroidManifest.xml, ...) and unzips its classes.jar (and libs/*.jar) into
target/classes, where the compilers, Robolectric and the tests find them on the class path. Native libraries
are skipped. Runs once per target/ (target/aars/.done)."""
import os, sys, zipfile, io

target = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'target')
files, aars, classes = (os.path.join(target, d) for d in ('aar-files', 'aars', 'classes'))
done = os.path.join(aars, '.done')
if os.path.exists(done):
    sys.exit(0)
os.makedirs(classes, exist_ok=True)
seen = set()


def unzip_classes(data, origin):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name == 'META-INF/MANIFEST.MF' or name.endswith(('.SF', '.RSA', '.DSA')):
                continue
            if name in seen:
                if not name.endswith('.kotlin_module'):
                    continue
                # two libraries with one Kotlin module name: keep both, kotlinc reads every META-INF/*.kotlin_module
                name = name[:-len('.kotlin_module')] + '_' + origin + '.kotlin_module'
            seen.add(name)
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(info))


for aar in sorted(os.listdir(files)):
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    dest = os.path.join(aars, name)
    with zipfile.ZipFile(os.path.join(files, aar)) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir() or n.startswith('jni/') or n.endswith('.so'):
                continue
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                unzip_classes(z.read(info), name)
            else:
                z.extract(info, dest)
os.makedirs(aars, exist_ok=True)
open(done, 'w').close()

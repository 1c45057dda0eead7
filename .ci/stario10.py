#!/usr/bin/env python3
# The StarIO10 printer SDK (com.starmicronics:stario10) is not in a Maven registry; it ships
# as android/src/lib/stario10.aar inside the npm package react-native-star-io10. This fetches the package with
# `npm pack`, takes the AAR's classes.jar, drops every class that a built tree file (src/main/java/com/starmicronics)
# declares, so the tree's copy is the one built and the AAR gives only what the build lacks, and installs the rest
# into the local Maven repository as com.starmicronics:stario10:1.13.0 (jar), which the pom lists.
import os, re, subprocess, sys, tarfile, zipfile, io
VERSION = '1.13.0'
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
work = os.path.join(root, 'target', 'stario10')
os.makedirs(work, exist_ok=True)
tgz = os.path.join(work, f'react-native-star-io10-{VERSION}.tgz')
if not os.path.exists(tgz):
    subprocess.run(['npm', 'pack', '--silent', f'react-native-star-io10@{VERSION}', '--pack-destination', work],
                   check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
with tarfile.open(tgz) as t:
    aar = t.extractfile('package/android/src/lib/stario10.aar').read()
classes = zipfile.ZipFile(io.BytesIO(aar)).read('classes.jar')

DECL = re.compile(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|final|inner|value)\s+)*'
                  r'(?:class|interface|object)\s+(\w+)', re.M)
tree = set()
for src in ('src/main/java', 'stubs'):
    base = os.path.join(root, src)
    for d, _, files in os.walk(os.path.join(base, 'com/starmicronics')):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            m = re.search(r'^package\s+([\w.]+)', text, re.M)
            pkg = m.group(1).replace('.', '/') if m else os.path.relpath(d, base)
            names = set(DECL.findall(text)) | {f.rsplit('.', 1)[0]}
            if f.endswith('.kt'):
                names.add(f[:-3] + 'Kt')
            tree |= {pkg + '/' + n for n in names}

out = os.path.join(work, f'stario10-{VERSION}.jar')
kept = dropped = 0
with zipfile.ZipFile(io.BytesIO(classes)) as zin, zipfile.ZipFile(out, 'w', zipfile.ZIP_DEFLATED) as zout:
    for e in zin.infolist():
        n = e.filename
        if n.endswith('.class') and n[:-6].split('$')[0] in tree:
            dropped += 1
            continue
        zout.writestr(e, zin.read(e))
        kept += 1
print(f'stario10: {kept} entries kept, {dropped} classes the tree builds dropped')
subprocess.run(['mvn', '-B', '-q', *(['-o'] if '-o' in sys.argv else []), 'org.apache.maven.plugins:maven-install-plugin:3.1.4:install-file', f'-Dfile={out}',
                '-DgroupId=com.starmicronics', '-DartifactId=stario10', f'-Dversion={VERSION}', '-Dpackaging=jar',
                '-DgeneratePom=true'], check=True, cwd=root)

#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): lays out what javac, kotlinc, aapt and Robolectric read.

1. target/filtered-src: src/main/java less the paths listed in excluded-sources.txt.
2. Each AAR (copied to target/aar-files by maven-dependency-plugin, unpacked to target/aar/*): its classes.jar and libs/*.jar are
   unpacked into target/classes, so that both compilers and the tests see them.
3. The AARs' res/ folders, copied to target/aar-res with the rewrites Debian's old aapt needed, are
   compiled and linked with src/main/res by aapt2 into R.java (target/generated-sources/r) for the app, its module
   packages and every AAR package, and into target/resources.ap_ for Robolectric.
4. target/test-classes/com/android/tools/test_config.properties points Robolectric at them.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.priderix.avatar'
MODULE_PACKAGES = ['com.priderix.avatar.core', 'com.priderix.avatar.feature', 'com.priderix.avatar.timer',
                   'com.priderix.avatar.velritec', 'com.priderix.avatar.qrcode']


def excluded():
    path = os.path.join(ROOT, 'excluded-sources.txt')
    if not os.path.exists(path):
        return set()
    out = set()
    for line in open(path, encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            out.add(line.split()[0])
    return out


def filter_sources():
    src = os.path.join(ROOT, 'src/main/java')
    dst = os.path.join(T, 'filtered-src')
    shutil.rmtree(dst, ignore_errors=True)
    skip = excluded()
    for d, _, files in os.walk(src):
        for f in files:
            full = os.path.join(d, f)
            rel = os.path.relpath(full, ROOT)
            if rel in skip:
                continue
            out = os.path.join(dst, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(full, out)


def unpack_aars():
    files = os.path.join(T, 'aar-files')
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        out = os.path.join(T, 'aar', f[:-len('.aar')])
        if f.endswith('.aar') and not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(out)


def aars():
    base = os.path.join(T, 'aar')
    return sorted(os.path.join(base, d) for d in os.listdir(base)) if os.path.isdir(base) else []


def unpack_classes():
    # Every build starts from no compiled class, so a file left out can't be served by a stale one.
    classes = os.path.join(T, 'classes')
    for stale in (classes, os.path.join(T, 'kotlin-classes')):
        shutil.rmtree(stale, ignore_errors=True)
    os.makedirs(classes)
    for aar in aars():
        jars = [os.path.join(aar, 'classes.jar')]
        libs = os.path.join(aar, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith(('.class', '.kotlin_module')) and not os.path.exists(os.path.join(classes, n)):
                            z.extract(n, classes)


def aar_package(aar):
    m = os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return found.group(1) if found else None


ATTR_FORMAT = re.compile(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")')
ATTR_FORMAT2 = re.compile(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"')
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_LINE = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def dedupe_styleable(m):
    seen = set()

    def one(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return m.group(1) + ATTR_LINE.sub(one, m.group(2)) + m.group(3)


def rewrite_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for d, _, files in os.walk(dst):
        kind = os.path.basename(d)
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            text = open(p, encoding='utf-8').read()
            new = text
            if kind.startswith('values'):
                new = ATTR_FORMAT.sub(r'\1\2', new)
                new = ATTR_FORMAT2.sub(r'\1', new)
                new = STYLEABLE.sub(dedupe_styleable, new)
                new = '\n'.join(l for l in new.split('\n') if 'android:lStar' not in l)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)


LSTAR = re.compile(r'(\n(\s*)public static final int ColorStateListItem_lStar = (\d+);)')


def alias_lstar(gen):
    # API 29's framework has no android:lStar, so it was dropped from the AARs' values; androidx
    # code still reads R.styleable.ColorStateListItem_android_lStar: give it the app lStar's index.
    for d, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(d, f)
            text = open(p, encoding='utf-8').read()
            if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
                text = LSTAR.sub(r'\1\n\2public static final int ColorStateListItem_android_lStar = \3;', text)
                open(p, 'w', encoding='utf-8').write(text)


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(cmd[0] + ' failed')


def link_resources():
    res_dirs, packages = [], []
    for aar in aars():
        res = os.path.join(aar, 'res')
        pkg = aar_package(aar)
        if pkg and pkg != APP_PACKAGE and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(res) and os.listdir(res):
            out = os.path.join(T, 'aar-res', os.path.basename(aar))
            rewrite_res(res, out)
            res_dirs.append(out)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # aapt2 compiles each folder, then links them: a later one overlays an earlier, so the order is
    # aapt's -S order turned round (the app's own last, over the AARs, the first AAR over the rest).
    res_dirs.reverse()
    own = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(own):
        res_dirs.append(own)
    flat = os.path.join(T, 'aapt2')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    cmd = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors', '--warn-manifest-validation',
           '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '--java', gen, '-o', os.path.join(T, 'resources.ap_'),
           '--extra-packages', ':'.join(MODULE_PACKAGES + packages)]
    for i, r in enumerate(res_dirs):
        z = os.path.join(flat, '%d.zip' % i)
        run(['aapt2', 'compile', '--dir', r, '-o', z])
        cmd += ['-R', z]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        # The .TTF font (named in Chinese) is added after aapt2, which would mangle its name.
        copy = os.path.join(T, 'aapt2-assets')
        shutil.rmtree(copy, ignore_errors=True)
        shutil.copytree(assets, copy, ignore=shutil.ignore_patterns('*.TTF', '.*'))
        cmd += ['-A', copy]
    run(cmd)
    if os.path.isdir(assets):
        with zipfile.ZipFile(os.path.join(T, 'resources.ap_'), 'a') as z:
            for d, _, names in os.walk(assets):
                for n in names:
                    if n.endswith('.TTF'):
                        z.write(os.path.join(d, n), 'assets/' + os.path.relpath(os.path.join(d, n), assets))
    alias_lstar(gen)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else ''))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    filter_sources()
    unpack_aars()
    unpack_classes()
    link_resources()

#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): writes BuildConfig, unpacks the AARs that maven-dependency-plugin copied
to target/aars, puts their classes on the class path (target/classes), rewrites their resources for
Debian's aapt 1, links src/main/res with them into target/resources.ap_ and R.java, and writes the
test_config.properties by which Robolectric finds the app's manifest and resources."""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.abspath(sys.argv[2])
aars, unpacked = os.path.join(target, 'aars'), os.path.join(target, 'aar')
classes, gen_r = os.path.join(target, 'classes'), os.path.join(target, 'generated-sources', 'r')
os.makedirs(classes, exist_ok=True)


def rewrite(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    return re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)


res_dirs, packages = [], []
for aar in sorted(os.listdir(aars)):
    if not aar.endswith('.aar'):
        continue
    out = os.path.join(unpacked, aar[:-4])
    stamp = os.path.join(out, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, aar)) as z:
            z.extractall(out)
    classes_stamp = os.path.join(classes, '.aar2-' + aar[:-4])
    if not os.path.exists(classes_stamp):
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in filter(os.path.exists, jars):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist()
                                       if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        open(classes_stamp, 'w').close()
    if not os.path.exists(stamp):
        res = os.path.join(out, 'res')
        ids = set()
        for root, _, files in os.walk(res):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(root, f)
                with open(p, encoding='utf-8') as fh:
                    text = fh.read()
                if os.path.basename(root).startswith('layout'):
                    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
                new = rewrite(text)
                if new != text:
                    with open(p, 'w', encoding='utf-8') as fh:
                        fh.write(new)
        if ids:
            os.makedirs(os.path.join(res, 'values'), exist_ok=True)
            with open(os.path.join(res, 'values', 'aapt_ids.xml'), 'w') as fh:
                fh.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
        open(stamp, 'w').close()
    if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
        res_dirs.append(os.path.join(out, 'res'))
    rtxt = os.path.join(out, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))

framework = os.path.join(target, 'framework-res.zip')
with zipfile.ZipFile(framework, 'w') as z:
    for n in ('AndroidManifest.xml', 'resources.arsc'):
        z.write(os.path.join(target, 'framework-res', n), n)

os.makedirs(gen_r, exist_ok=True)
build_config = os.path.join(gen_r, 'applock', 'fingerprintpassword', 'applockz')
os.makedirs(build_config, exist_ok=True)
with open(os.path.join(build_config, 'BuildConfig.java'), 'w') as fh:
    fh.write('package applock.fingerprintpassword.applockz;\n\n'
             '/** Made by scripts/aars.py, as Android\'s build makes it: a release build with no product flavour. */\n'
             'public final class BuildConfig {\n'
             '    public static final boolean DEBUG = false;\n'
             '    public static final String FLAVOR = "";\n'
             '}\n')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-I', framework, '-J', gen_r, '-F', apk, '--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

cfg = os.path.join(target, 'test-config', 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as fh:
    fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=applock.fingerprintpassword.applockz\n'
             % (manifest, apk))

#!/usr/bin/env python3
"""Links the app's res/ with the unpacked AARs' res/ through Debian's aapt (aapt 1, API 29 framework).

aapt 1 predates some resource syntax that AARs carry (<macro>, <id>, attributes of newer
framework levels); each AAR's res/ is copied and rewritten to what aapt 1 reads. Writes the R
classes of the app and of every library package (an R class the source tree already holds is
left to the tree) and the resource apk that Robolectric loads."""
import argparse, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
# Framework attributes newer than the API 29 framework aapt links against, with their ids
# (android.R.attr of API 35). Library code reads the R.styleable indices of these.
NEWER_ATTRS = {}

def framework_attrs(apk):
    out = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]+ android:attr/(\w+)', out))

def load_newer(path):
    for line in open(path):
        name, value = line.split()
        NEWER_ATTRS[name] = int(value)

def sanitize_values(text, known, macros, removed):
    root = ET.fromstring(text)
    for e in list(root):
        name = e.get('name', '')
        if e.tag == 'id':
            e.tag = 'item'
            e.set('type', 'id')
            e.text = None
        elif e.tag == 'dimen' and (e.text or '').strip().endswith('%'):
            e.tag = 'item'
            e.set('type', 'dimen')
        elif e.tag == 'macro':
            macros[name] = (e.text or '').strip()
            root.remove(e)
        elif e.tag == 'declare-styleable':
            seen = set()
            for a in list(e):
                an = a.get('name', '')
                if an in seen:
                    e.remove(a)
                elif an.startswith('android:') and an[8:] not in known:
                    removed.setdefault(name, set()).add(an[8:])
                    e.remove(a)
                elif an.startswith('android:'):
                    a.attrib.pop('format', None)
                seen.add(an)
        elif e.tag == 'style':
            for i in list(e):
                n = i.get('name', '')
                if n.startswith('android:') and n[8:] not in known:
                    e.remove(i)
    return ET.tostring(root, encoding='unicode')

def sanitize_xml(text, known):
    def attr(m):
        return '' if m.group(1) not in known else m.group(0)
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)

def copy_res(src, dst, known, macros, removed):
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            # dynamic system colours (API 31) have no id in the API 29 framework: a neutral grey
            text = re.sub(r'@android:color/system_\w+', '#ff808080', open(s, encoding='utf-8').read())
            if os.path.basename(root).startswith('values'):
                text = sanitize_values(text, known, macros, removed)
            else:
                text = sanitize_xml(text, known)
            open(d, 'w', encoding='utf-8').write(text)

def replace_macros(dst, macros):
    for root, _, files in os.walk(dst):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                text = open(p, encoding='utf-8').read()
                if '@macro/' in text:
                    for _ in range(5):
                        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
                    open(p, 'w', encoding='utf-8').write(text)

def restore_styleables(java, removed):
    """Puts the newer framework attributes back into the generated styleable arrays."""
    text = open(java, encoding='utf-8').read()
    for name, attrs in removed.items():
        m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % re.escape(name), text)
        if not m:
            continue
        old = [int(x, 0) for x in m.group(1).replace('\n', ' ').split(',') if x.strip()]
        fields = dict((f, int(i)) for f, i in re.findall(
            r'public static final int (%s_\w+)\s*=\s*(\d+);' % re.escape(name), text))
        by_index = {}
        for f, i in fields.items():
            by_index.setdefault(i, []).append(f)
        entries = [(v, by_index.get(i, [])) for i, v in enumerate(old)]
        entries += [(NEWER_ATTRS[a], ['%s_android_%s' % (name, a)]) for a in attrs if a in NEWER_ATTRS]
        entries.sort(key=lambda e: e[0] & 0xffffffff)
        array = 'public static final int[] %s = {\n            %s\n        };' % (
            name, ', '.join('0x%08x' % (v & 0xffffffff) for v, _ in entries))
        text = text[:m.start()] + array + text[m.end():]
        for f in fields:
            text = re.sub(r'\n[^\n]*public static final int %s\s*=\s*\d+;' % f, '', text)
        decl = ''.join('\n        public static final int %s = %d;' % (f, i)
                       for i, (_, fs) in enumerate(entries) for f in fs)
        text = text.replace(array, array + decl, 1)
    open(java, 'w', encoding='utf-8').write(text)

NAV_GRAPHS = []

def stage_navigation(res, dst):
    """aapt 1 knows no navigation type: graphs are linked as xml and R.navigation is added after."""
    shutil.copytree(res, dst)
    nav = os.path.join(dst, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        for f in sorted(os.listdir(nav)):
            NAV_GRAPHS.append(f[:-4])
            shutil.move(os.path.join(nav, f), os.path.join(dst, 'xml', f))
        os.rmdir(nav)
    for root, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(root, f)
            if f.endswith('.xml'):
                text = open(p, encoding='utf-8').read()
                if '@navigation/' in text:
                    open(p, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return dst

def add_navigation_class(java, names):
    text = open(java, encoding='utf-8').read()
    xml = text[text.index('public static final class xml {'):]
    fields = ''.join('        public static final int %s=%s;\n' % (n, re.search(r'int %s=(0x[0-9a-f]+);' % n, xml).group(1)) for n in names)
    i = text.rindex('}')
    open(java, 'w', encoding='utf-8').write(text[:i] + '    public static final class navigation {\n' + fields + '    }\n' + text[i:])

def read_r(java):
    """The R class aapt wrote, as {type: {name: declaration}}, comments left out."""
    text = re.sub(r'/\*.*?\*/', '', open(java, encoding='utf-8').read(), flags=re.S)
    types = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        decls = types.setdefault(m.group(1), {})
        for d in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);', m.group(2), re.S):
            value = re.sub(r'\s+', ' ', d.group(3).strip())
            decls[d.group(2)] = 'public static final int%s %s = %s;' % (d.group(1) or '', d.group(2), value)
    return types

def write_r(path, package, types, wanted=None):
    """Writes package.R with the symbols of `types` (all, or only those in `wanted`)."""
    out = ['package %s;\n\npublic final class R {\n' % package]
    for t in sorted(types):
        names = [n for n in types[t] if wanted is None or (t, n) in wanted]
        if names:
            out.append('    public static final class %s {\n' % t)
            out += ['        %s\n' % types[t][n] for n in names]
            out.append('    }\n')
    out.append('}\n')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(''.join(out))

def library_symbols(r_txt):
    """(type, name) of every symbol an AAR's R.txt lists, styleable indices included."""
    wanted = set()
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            wanted.add((parts[1], parts[2]))
    return wanted

def main():
    p = argparse.ArgumentParser()
    p.add_argument('--aars', required=True)
    p.add_argument('--res', required=True)
    p.add_argument('--manifest', required=True)
    p.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    p.add_argument('--newer-attrs', required=True)
    p.add_argument('--work', required=True)
    p.add_argument('--r-out', required=True)
    p.add_argument('--apk', required=True)
    p.add_argument('--sources', required=True, help='source tree whose own R classes stand')
    a = p.parse_args()
    load_newer(a.newer_attrs)
    known = framework_attrs(a.framework)
    shutil.rmtree(a.work, ignore_errors=True)
    shutil.rmtree(a.r_out, ignore_errors=True)
    os.makedirs(a.r_out)
    res_dirs, packages, macros, removed = [], {}, {}, {}
    for aar in sorted(os.listdir(a.aars)):
        src = os.path.join(a.aars, aar, 'res')
        man = os.path.join(a.aars, aar, 'AndroidManifest.xml')
        r_txt = os.path.join(a.aars, aar, 'R.txt')
        if os.path.exists(man) and os.path.exists(r_txt):
            pkg = ET.parse(man).getroot().get('package')
            packages.setdefault(pkg, set()).update(library_symbols(r_txt))
        if os.path.isdir(src) and os.listdir(src):
            dst = os.path.join(a.work, aar, 'res')
            copy_res(src, dst, known, macros, removed)
            res_dirs.append(dst)
    for d in res_dirs:
        replace_macros(d, macros)
    app_res = stage_navigation(a.res, os.path.join(a.work, 'app-res'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', a.manifest, '-I', a.framework, '-J', a.work, '-F', a.apk, '-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)
    app_r = os.path.join(a.work, 'sport/mojo/android/R.java')
    restore_styleables(app_r, removed)
    add_navigation_class(app_r, NAV_GRAPHS)
    types = read_r(app_r)
    write_r(os.path.join(a.r_out, 'sport/mojo/android/R.java'), 'sport.mojo.android', types)
    # each library's R holds the symbols its R.txt lists, at the app's numbers
    for pkg, wanted in packages.items():
        rel = pkg.replace('.', '/') + '/R.java'
        if not os.path.exists(os.path.join(a.sources, rel)):
            write_r(os.path.join(a.r_out, rel), pkg, types, wanted)

if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""Recomputes the exclude list in pom.xml: compiles, keeps out every file of src/main/java that the
compilers reject, and repeats until the rest compiles. Usage: python3 scripts/excludes.py [--keep] [--readme]
(--keep starts from the list in pom.xml instead of an empty one; --readme writes each kept-out file into README.md
between the kept-out markers, with the reason the README already gives for it and its first compiler error). Each
round's errors go to target/excludes-round-N.log. A file is only ever kept out for its own errors or its dependencies'."""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pom = os.path.join(root, 'pom.xml')
START, END = '<!-- exclude-list start -->', '<!-- exclude-list end -->'
ERR = re.compile(r'src-filtered/([^\s:\[]+\.(?:java|kt))')
LINE = re.compile(r'src-filtered/([^\s:\[]+\.(?:java|kt))[:\s]*[\[(][0-9, ]+[\])]\s*(.*)')
README_START, README_END = '<!-- kept-out start -->', '<!-- kept-out end -->'


TEST_START, TEST_END = '<!-- test-exclude-list start -->', '<!-- test-exclude-list end -->'
TEST_ERR = re.compile(r'src/test/java/([^\s:\[]+\.(?:java|kt))')


def read_list(start=START, end=END, tag='exclude'):
    text = open(pom).read()
    block = text[text.index(start):text.index(end)]
    return set(re.findall(r'<%s>([^<]+)</%s>' % (tag, tag), block))


def write_list(paths, start=START, end=END, tag='exclude', indent='\n                    '):
    text = open(pom).read()
    a, b = text.index(start) + len(start), text.index(end)
    body = ''.join(indent + '<%s>%s</%s>' % (tag, p, tag) for p in sorted(paths))
    open(pom, 'w').write(text[:a] + body + indent + text[b:])


def keep_out_failing_tests():
    """Then the same for the tests: a test whose code is kept out can't compile either."""
    tests = set()
    while True:
        write_list(tests, TEST_START, TEST_END, 'testExclude', '\n            ')
        res = subprocess.run(['mvn', '-o', '-q', '-B', 'test-compile'], cwd=root, capture_output=True, text=True)
        if res.returncode == 0:
            print('tests compile with %d kept out' % len(tests))
            return
        bad = set(TEST_ERR.findall(res.stdout + res.stderr)) - tests
        if not bad:
            print('test-compile fails outside src/test/java')
            sys.exit(1)
        tests |= bad


def reasons(out):
    """The first error of each file, with the symbol javac names on the next line."""
    found, lines = {}, out.splitlines()
    for i, line in enumerate(lines):
        m = LINE.search(line)
        if m and m.group(1) not in found:
            why = m.group(2).strip()
            nxt = lines[i + 1].replace('[ERROR]', '').strip() if i + 1 < len(lines) else ''
            if nxt.startswith('symbol:'):
                why += ': ' + ' '.join(nxt.split()[1:])
            found[m.group(1)] = why
    return found


excluded = read_list() if '--keep' in sys.argv else set()
why = {}
target = os.path.join(root, 'target')
for n in range(1, 200):
    write_list(excluded)
    shutil.rmtree(os.path.join(target, 'classes'), ignore_errors=True)
    res = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=root, capture_output=True, text=True)
    out = res.stdout + res.stderr
    os.makedirs(target, exist_ok=True)
    open(os.path.join(target, 'excludes-round-%d.log' % n), 'w').write(out)
    if res.returncode == 0:
        print('compiles with %d files kept out' % len(excluded))
        keep_out_failing_tests()
        if '--readme' in sys.argv:
            readme = os.path.join(root, 'README.md')
            text = open(readme).read()
            a, b = text.index(README_START) + len(README_START), text.index(README_END)
            sep = ' — first compiler error: '
            given = dict(re.findall(r'^- `([^`]+)`: (.*?)' + sep, text[a:b], re.M))
            rows = ''.join('- `%s`: %s%s%s\n' % (f, given.get(f, 'kept out'), sep, why.get(f, '?').replace('`', "'"))
                           for f in sorted(excluded))
            open(readme, 'w').write(text[:a] + '\n' + rows + text[b:])
        break
    bad = set(ERR.findall(out)) - excluded
    why.update({f: r for f, r in reasons(out).items() if f in bad})
    if not bad:
        print('build fails outside src/main/java; see target/excludes-round-%d.log' % n)
        sys.exit(1)
    print('round %d: %d more kept out' % (n, len(bad)), flush=True)
    excluded |= bad

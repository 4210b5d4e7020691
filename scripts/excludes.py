#!/usr/bin/env python3
"""Recomputes the exclude list in pom.xml: compiles, keeps out every file of src/main/java that the
compilers reject, and repeats until the rest compiles. Usage: python3 scripts/excludes.py [--keep]
(--keep starts from the list in pom.xml instead of an empty one). Prints each round's errors to
target/excludes-round-N.log. A file is only ever kept out for its own errors or its dependencies'."""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pom = os.path.join(root, 'pom.xml')
START, END = '<!-- exclude-list start -->', '<!-- exclude-list end -->'
ERR = re.compile(r'src-filtered/([^\s:\[]+\.(?:java|kt))')


def read_list():
    text = open(pom).read()
    block = text[text.index(START):text.index(END)]
    return set(re.findall(r'<exclude>([^<]+)</exclude>', block))


def write_list(paths):
    text = open(pom).read()
    a, b = text.index(START) + len(START), text.index(END)
    indent = '\n                    '
    body = ''.join(indent + '<exclude>%s</exclude>' % p for p in sorted(paths))
    open(pom, 'w').write(text[:a] + body + indent + text[b:])


excluded = read_list() if '--keep' in sys.argv else set()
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
        break
    bad = set(ERR.findall(out)) - excluded
    if not bad:
        print('build fails outside src/main/java; see target/excludes-round-%d.log' % n)
        sys.exit(1)
    print('round %d: %d more kept out' % (n, len(bad)), flush=True)
    excluded |= bad

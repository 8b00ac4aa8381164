#!/usr/bin/env python3
"""Finds the first-commit files that do not compile yet and writes them to build/not-yet-built.txt.
Starting from the list as it stands (or from an empty one with --fresh), it compiles the app module,
adds every file of src/main/java that an error names, and repeats until the module compiles.
A developer's tool: run it after adding a gap, then check what came off the list."""
import re
import subprocess
import sys
from pathlib import Path

root = Path(__file__).resolve().parent.parent
listing = root / 'build' / 'not-yet-built.txt'
header = '# First-commit files (paths under src/main/java) that are not compiled yet; see README.\n'
error = re.compile(r'^\[ERROR\] (?:file://)?\S*/staged-src/(\S+?\.(?:kt|java))')
# ARouter's processor (run by kapt) stops the whole compile on a @Route class it cannot route.
unroutable = re.compile(r'The @Route is marked on unsupported class, look at \[([\w.]+)\]')

out = set() if '--fresh' in sys.argv else {
    line.strip() for line in listing.read_text().splitlines() if line.strip() and not line.startswith('#')}
while True:
    listing.write_text(header + ''.join(f + '\n' for f in sorted(out)))
    run = subprocess.run(['mvn', '-B', '-o', '-q', '-pl', 'app', '-am', 'compile'], cwd=root,
                         stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if run.returncode == 0:
        break
    failing = {m.group(1) for m in map(error.match, run.stdout.splitlines()) if m}
    for name in unroutable.findall(run.stdout):
        failing |= {str(p.relative_to(root / 'src/main/java')) for p in
                    (root / 'src/main/java').glob(name.replace('.', '/') + '.*')}
    failing -= out
    if not failing:
        sys.stdout.write(run.stdout[-6000:])
        sys.exit('compile fails outside src/main/java')
    print(f'{len(failing)} more files fail; {len(out) + len(failing)} out', flush=True)
    out |= failing
print(f'compiles with {len(out)} files out')

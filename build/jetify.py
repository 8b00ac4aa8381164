#!/usr/bin/env python3
"""Jetifier's rewrite for ARouter 1.5.2, which names the support library's Fragment and
ActivityCompat: every class file's constant-pool strings get the AndroidX names, so the route
processor accepts @Route on AndroidX fragments and the runtime hands their arguments on.

usage: jetify.py IN.jar OUT.jar   (a jar)
       jetify.py DIR               (class files under DIR, rewritten in place)
"""
import os, struct, sys, zipfile

NAMES = [('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
         ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat')]
NAMES += [(a.replace('/', '.'), b.replace('/', '.')) for a, b in NAMES]


def rewrite(data):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    out.append(data[pos:])
    return b''.join(out)


if len(sys.argv) == 3:
    with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
        for item in src.infolist():
            body = src.read(item.filename)
            dst.writestr(item, rewrite(body) if item.filename.endswith('.class') else body)
else:
    for folder, _, files in os.walk(sys.argv[1]):
        for name in files:
            if name.endswith('.class'):
                path = os.path.join(folder, name)
                with open(path, 'rb') as f:
                    body = f.read()
                new = rewrite(body)
                if new != body:
                    with open(path, 'wb') as f:
                        f.write(new)

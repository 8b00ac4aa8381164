#!/usr/bin/env python3
"""Rewrites the values XML of unpacked AARs into the forms that Debian's aapt (aapt1) reads:
<id name="x"/> becomes <item type="id" name="x"/>, and an attr named twice in one declare-styleable
keeps only its first entry, an android: attr loses the format it restates, and a layout's
@id/x becomes @+id/x (aapt1 wants an id declared before use). Usage: aapt1-compat.py DIR (every res/values*/*.xml below DIR)."""
import glob
import re
import sys

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"')


def dedupe(match):
    seen = set()

    def keep_first(attr):
        if attr.group(1) in seen:
            return ''
        seen.add(attr.group(1))
        return attr.group(0)

    return match.group(1) + ATTR.sub(keep_first, match.group(2)) + match.group(3)


def rewrite(path, fix):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    fixed = fix(text)
    if fixed != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(fixed)


for path in glob.glob(sys.argv[1] + '/**/res/values*/*.xml', recursive=True):
    rewrite(path, lambda text: STYLEABLE.sub(dedupe, ANDROID_ATTR_FORMAT.sub(
        r'<attr name="\1"', ID_TAG.sub(r'<item type="id" name="\1"/>', text))))
for path in glob.glob(sys.argv[1] + '/**/res/layout*/*.xml', recursive=True):
    rewrite(path, lambda text: text.replace('"@id/', '"@+id/'))

#!/usr/bin/env bash
# Unpacks every AAR that android-libs copied: classes.jar (and libs/*.jar) into the module's classes,
# res/ and AndroidManifest.xml into target/aars/NAME for aapt (build/gen-resources.sh).
set -euo pipefail
target=$1
rm -rf "$target/aars" "$target/classes"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    mkdir -p "$dir"
    unzip -o -qq "$aar" -d "$dir" -x "jni/*" "assets/*" proguard.txt R.txt public.txt lint.jar annotations.zip 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -o -q "$jar" -d "$target/classes" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || true
    done
    rm -f "$dir"/classes.jar
done
python3 "$(dirname "$0")/aapt1-compat.py" "$target/aars"
# ARouter names the support library's Fragment and ActivityCompat: AndroidX names, as Jetifier does.
python3 "$(dirname "$0")/jetify.py" "$target/classes/com/alibaba"
python3 "$(dirname "$0")/jetify.py" "$target/processor/arouter-compiler-1.5.2.jar" "$target/processor/arouter-compiler-1.5.2-jetified.jar"

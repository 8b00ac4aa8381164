#!/usr/bin/env bash
# Runs Debian's aapt over src/main/res, the manifest, the assets and the res/ of every AAR that
# android-libs unpacked. Writes the R classes of the app, of every R package the code imports and of
# every AAR (target/generated-sources/r), the resource APK that Robolectric loads
# (target/resources.ap_) and Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
aars=$root/android-libs/target/aars
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
config=$target/generated-test-config/com/android/tools
rm -rf "$gen" && mkdir -p "$gen" "$config"

res_dirs=(-S "$root/src/main/res")
# R packages that the code imports (com.x.R or com.x.R.id ...), and the packages of files that use
# their own package's R without an import, besides the manifest's own.
packages=$( { grep -rhoE '^import +[a-z][A-Za-z0-9_.]*\.R(\.[a-z]+)?;?$' "$root/src/main/java" "$root/stubs" \
        | sed -E 's/^import +//; s/;$//; s/\.R(\.[a-z]+)?$//'
    grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "$root/src/main/java" "$root/stubs" | xargs grep -LE '^import +[a-z][A-Za-z0-9_.]*\.R;?$' \
        | xargs sed -n -E 's/^package +([a-z][A-Za-z0-9_.]*);?.*/\1/p'
    } | grep -vx 'android' | grep -vx 'com.telroren.pimenton' | sort -u)
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
    packages+=$'\n'$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
extra=$(echo "$packages" | grep -v '^$' | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -A "$root/src/main/assets" -I "$framework" \
    "${res_dirs[@]}" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_merged_resources=$root/src/main/res
android_resource_apk=$target/resources.ap_
android_custom_package=com.telroren.pimenton
PROPS

#!/usr/bin/env bash
# Resource step of the Maven build (called from pom.xml): puts the unpacked AARs' classes into
# target/classes and compiles the app's res with theirs through Debian's aapt, which writes the
# R classes (the app's and each AAR's package, final ids) and the resource apk Robolectric loads.
# Robolectric's own AARs (target/aar-test) only add their classes to target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
rjava=$target/generated-sources/r
rm -rf "$rjava"
mkdir -p "$rjava" "$target/classes" "$target/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
    aar=${file%.aar}/
    rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar" && rm -rf META-INF)
    done
    if [ -d "$aar"res ]; then
        # This aapt knows <item type="id"> but not the newer <id> tag.
        find "$aar"res -name '*.xml' -path '*/values*' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
        res+=(-S "$aar"res)
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)")
done
for file in "$target"/aar-test/*.aar; do
    dir=${file%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
    (cd "$target/test-classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$rjava" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.anxin.youxuan
PROPS

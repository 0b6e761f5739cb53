#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR to target/aar.
# 1. unpack each AAR; its classes.jar (and libs/*.jar) go into target/classes, which is on every class path
# 2. aapt: R.java for the app and for each library package, plus the binary resource apk Robolectric loads
set -euo pipefail
cd "$(dirname "$0")"; T=$PWD/target
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
args=(-S src/main/res); pkgs=()
[ ! -d src/main/assets ] || args+=(-A src/main/assets)
for aar in "$T"/aar/*.aar; do
  d=$T/aar/x/$(basename "$aar" .aar); mkdir -p "$d"; x "$aar" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || x "$j" "$T/classes"; done
  # aapt 1 takes ids as <item type="id">, not the <id> tag of newer AARs
  [ ! -d "$d/res" ] || { find "$d/res" -path "*/values*" -name "*.xml" -exec sed -i "s/<id name=/<item type=\"id\" name=/" {} +; args+=(-S "$d/res"); }
  [ ! -s "$d/R.txt" ] || pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.peltetia.blisslive
P

#!/usr/bin/env bash
# unpack the AARs' classes into target/classes, compile resources with aapt, write R.java and Robolectric's test config
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res); pk=(com.belrovio com.galderel.moduletencentad com.galderel.modulemapsuper)
for a in $T/aar/*.aar; do d=$T/aar/$(basename "$a" .aar); [ -d "$d" ] || unzip -qo "$a" -d "$d"; done
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j" -x 'META-INF/*'); done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && [ -d "$d/res" ] && pk+=("$p")
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages $extra -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.norveto.app
P

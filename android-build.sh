#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that copy-dependencies put in target/aars
# (their classes into target/classes, their res/ for aapt), has Debian's aapt make R.java and the
# resources apk, and writes the file through which Robolectric finds the app.
set -euo pipefail
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=() pkgs=()
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.galranor.ayuste.testdesupervivenciazombie
END

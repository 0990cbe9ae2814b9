#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AAR libraries' classes on the class paths, makes R and the
# resource apk with aapt, and writes Robolectric's test config. Usage: build-resources.sh FRAMEWORK_RES_APK
set -e
t=target
rm -rf $t/aar/x $t/generated-sources/r
mkdir -p $t/aar/x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res="-S src/main/res -S stubs/res"
for side in main test; do
  if [ $side = main ]; then out=$t/classes; else out=$t/test-classes; fi
  for a in $(find $t/aar/$side -name '*.aar' | sort); do
    d=$t/aar/x/$(basename $a .aar)
    mkdir -p $d
    unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
      if [ -f $j ]; then unzip -qo $j -d $out; fi
    done
    if [ $side = main ] && [ -d $d/res ]; then res="$res -S $d/res"; fi
  done
done
aapt package -f -m --auto-add-overlay \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview \
  -M src/main/AndroidManifest.xml $res -A src/main/assets -I "$1" \
  -J $t/generated-sources/r -F $t/resources.ap_
b=$(pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.call.callrecorder.voice\n' \
  "$b/src/main/AndroidManifest.xml" "$b/$t/resources.ap_" "$b/src/main/assets" \
  > $t/test-classes/com/android/tools/test_config.properties

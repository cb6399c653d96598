#!/usr/bin/env bash
# Run by Maven in generate-sources: Maven puts no AAR on a class path, so this unpacks the AARs that
# maven-dependency-plugin copied to target/aar, links the app's resources with Debian's aapt into R
# and target/resources.ap_, and writes the config that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/assets"
res_args=() packages=()
for scope_dir in "$target"/aar/*/; do
  scope=$(basename "$scope_dir")
  into=$target/classes
  [ "$scope" = test ] && into=$target/test-classes
  for aar in "$scope_dir"*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar-unpacked/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$into"
    done
    if [ "$scope" != test ] && [ -d "$dir/res" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$target/assets
android_custom_package=com.melvevia.kpaysNew
android_resource_apk=$target/resources.ap_
PROPS

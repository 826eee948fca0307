#!/usr/bin/env bash
# Run by Maven (generate-sources) after it copies the AARs to target/aar: unpacks each AAR's classes
# into target/classes, mends its resources for Debian's aapt (v1), then writes R for the app and
# every library package, and the resource package and config that Robolectric reads.
set -euo pipefail
t=target
rm -rf $t/aar-x; mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(); pkgs=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true
  [ -d "$d/res" ] || continue
  for f in "$d"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    # aapt v1 knows no <id name="x"/>, nor a format on a redeclared android: attribute.
    sed -i -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
           -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
           -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' "$f"
  done
  # Ids that layouts name as @id/x before any @+id/x must be declared first.
  ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$d/res" 2>/dev/null | sed 's|"@id/\(.*\)"|\1|' | sort -u || true)
  if [ -n "$ids" ]; then
    mkdir -p "$d/res/values"
    { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$d/res/values/aapt-ids.xml"
  fi
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.dorrorix.quickroute
PROPS

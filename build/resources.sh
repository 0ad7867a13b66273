#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to TARGET/aars: its classes go to TARGET/classes (but for the
# classes that the project writes under the same names, and Material's, whose drawables alone are
# used). Then packages the app's resources with those of every unpacked AAR through Debian's aapt: writes R
# for the app and for each AAR package, the resource APK, and the config that Robolectric reads.
# Usage: resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1; framework=$2; root=$(cd "$(dirname "$0")/.." && pwd)
res_args=(-S "$root/src/main/res"); packages=com.payu.commonui:com.payu.otpassist
rm -rf "$target/aar-res"; mkdir -p "$target/aar-res" "$target/generated-sources/r" "$target/assets"
for file in "$target"/aars/*.aar; do
  name=$(basename "$file" .aar); aar="$target/aars/$name"
  rm -rf "$aar"; unzip -q -o "$file" -d "$aar"
  [ "$name" = material ] || [ ! -f "$aar/classes.jar" ] || unzip -qq -o "$aar/classes.jar" -d "$target/classes" \
    -x 'META-INF/*' 'androidx/appcompat/widget/SearchView*' 'androidx/drawerlayout/widget/DrawerLayout*' \
    2> >(grep -v 'caution: excluded' >&2) || [ $? = 11 ]  # 11: an excluded name is not in this jar
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -d "$aar/res" ] || continue
  [ -n "$(ls -A "$aar/res")" ] || continue
  cp -r "$aar/res" "$target/aar-res/$name"
  # Debian's framework resources stop before API 31: drop what only newer ones can link.
  rm -rf "$target/aar-res/$name"/*-v3[1-9]
  # Debian's aapt knows neither <id name=…/> nor android:lStar, nor a fraction written as a dimen,
  # nor a format given to a framework attribute, nor an id used before the line that defines it.
  find "$target/aar-res/$name" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#"@id/#"@+id/#g' \
    -e 's#android:lStar="[^"]*"##g' -e 's#<attr name="android:lStar"/>##g' -e '/<item name="android:lStar">/d' {} +
  res_args+=(-S "$target/aar-res/$name")
  packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"
# With android:lStar dropped, AndroidX (on API 31+) still asks a color item for it: same index as lStar.
find "$target/generated-sources/r" -name R.java -exec sed -i -E \
  's#^( *)public static final int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.mellalix.payment.kit
PROPS
# The stand-in gateway's self-signed certificate for its host names: key store and trust store in tests.
[ -f "$target/gateway.p12" ] || keytool -genkeypair -keystore "$target/gateway.p12" -storepass changeit -alias gateway \
  -keyalg RSA -validity 3650 -dname CN=paygateway.example -ext "san=$(sed -n 's/^127.0.0.1 localhost /dns:/p' "$root/build/gateway.hosts" | sed 's/ /,dns:/g')" 2>/dev/null

#!/usr/bin/env bash
# Android side of the Maven build (run by maven-antrun-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes onto the class path),
# compiles their resources and the app's with Debian's aapt2, links them with the ids pinned in
# res/values/public.xml, writes the R classes and the resource apk, and tells Robolectric where it is.
set -euo pipefail
T=target
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.mitario.mechanicalmall
mkdir -p $T/aar $T/aapt $T/classes $T/test-classes $T/generated-sources/r

stamp=$T/aapt/stamp
newest=$(find src/main/res src/main/AndroidManifest.xml src/main/assets build/resources.sh $T/aars -newer "$stamp" -print -quit 2>/dev/null || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -f $T/classes/.aars ]; then exit 0; fi

pkgs=""; libzips=()
unpack() { # $1 = aar, $2 = where its classes go
    local aar=$1 dest=$2 name dir pkg
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && { unzip -q -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        $AAPT2 compile --dir "$dir/res" -o "$T/aapt/$name.zip"
        libzips+=(-R "$T/aapt/$name.zip")
        pkgs="$pkgs:$pkg"
    fi
}
for a in $(find $T/aars/main -name '*.aar' | sort); do unpack "$a" $T/classes; done
for a in $(find $T/aars/test -name '*.aar' 2>/dev/null | sort); do unpack "$a" $T/test-classes; done
touch $T/classes/.aars

# The app's resources; public.xml only pins ids (through --stable-ids), it is not compiled in.
rm -rf $T/app-res; cp -r src/main/res $T/app-res; rm -f $T/app-res/values/public.xml
$AAPT2 compile --dir $T/app-res -o $T/aapt/app.zip
sed -n 's/.*<public type="\([^"]*\)" name="\([^"]*\)" id="\([^"]*\)".*/'$APP_PKG':\1\/\2 = \3/p' \
    src/main/res/values/public.xml > $T/aapt/stable-ids.txt

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
$AAPT2 link -o $T/resources.ap_ --manifest src/main/AndroidManifest.xml -I $FW \
    --auto-add-overlay --no-version-vectors --stable-ids $T/aapt/stable-ids.txt \
    "${libzips[@]}" -R $T/aapt/app.zip "${assets[@]}" \
    --java $T/generated-sources/r --extra-packages "${pkgs#:}:com.zhihu.matisse"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
touch "$stamp"

#!/usr/bin/env bash
# Unpacks the AARs Maven copied (classes onto the class path, res for aapt) and compiles the
# app's resources with Debian's aapt into R sources and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-res $t/res-staged
mkdir -p $t/classes $t/test-classes $t/aar-res $t/generated-sources/r
packages=()
for scope in main test; do
    out=$t/classes; [ $scope = test ] && out=$t/test-classes
    for aar in $t/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        [ $scope = test ] && [ -e "$t/aar/main/$(basename "$aar")" ] && continue
        name=$(basename "$aar" .aar)
        dir=$t/aar-unpacked/$name
        [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qqo "$jar" -d $out
        done
        if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            cp -r "$dir/res" $t/aar-res/$name
            # aapt v1 does not take <id name="x"/> in values
            find $t/aar-res/$name -path '*values*' -name '*.xml' \
                -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done
# aapt v1 has no navigation type: stage the graph as xml
cp -r src/main/res $t/res-staged
if [ -d $t/res-staged/navigation ]; then
    mkdir -p $t/res-staged/xml
    for f in $t/res-staged/navigation/*.xml; do
        sed -E 's#@navigation/#@xml/#g; s#"@id/#"@+id/#g' "$f" > $t/res-staged/xml/$(basename "$f")
    done
    rm -r $t/res-staged/navigation
fi
find $t/res-staged -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
args=()
for d in $t/aar-res/*; do args+=(-S "$d"); done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $t/res-staged "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J $t/generated-sources/r -F $t/resources.ap_

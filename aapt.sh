#!/bin/bash
set -e
t=target; rm -rf $t/aar-x; mkdir -p $t/aar-x $t/generated-sources/r $t/classes
S=()
pk=()
for f in $t/aar/*.aar; do n=$(basename $f .aar); d=$t/aar-x/$n; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $t/classes
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -E 's|<id name=|<item type="id" name=|g; s#<attr format="[^"]*" name="(android:[A-Za-z]+)"\s*/>#<attr name="\1"/>#g' {} +
    [ "$n" = material ] && find $d/res -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S+=(-S $d/res)
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && pk+=($p)
done
pk+=(com.google.android.exoplayer2)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages $(IFS=:; echo "${pk[*]}")

set -e
C=node_modules/@capacitor/android/capacitor/src/main T=target
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/lib
mkdir -p $T/res
for a in $T/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && aapt2 compile -o $T/res/${d##*/}.zip --dir $d/res
  P=$P:$(grep -Po 'package="\K[^"]+' $d/A*.xml)
done
aapt2 compile -o $T/res/cap.zip --dir $C/res
aapt2 link -o $T/app.apk -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --java $T/r --custom-package com.getcapacitor.android --extra-packages ${P#:} $T/res/*.zip
javac -d $T/classes -cp "$T/classes:$T/lib/*" $(find $C/java $T/r -name '*.java')
mvn test "$@"

#!/bin/bash -e
# Builds the app with Capacitor and its libraries, then runs the tests.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $C/res -o cap.zip
for a in deps/*.aar; do
  unzip -qo $a -d $a.d
  unzip -qo $a.d/classes.jar -d classes
  [ -d $a.d/res ] && aapt2 compile --dir $a.d/res -o $a.zip
  P=$P:$(grep -o 'package="[^"]*' $a.d/AndroidManifest.xml | cut -c10-)
done
aapt2 link -I deps/android-all-* --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets \
  -R deps/*.zip cap.zip --auto-add-overlay --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -o app.apk
javac -nowarn -d classes -cp 'deps/*:classes' $(find $C/java gen -name *.java)
cd .. && mvn test

# Puts the classes of each support library AAR on the class path, links their res/ with the app's
# into one resource apk with Debian's aapt, and compiles the R classes that aapt writes.
set -e
cd target
mkdir -p classes r
libraries=""
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] && libraries="$libraries -S $dir/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $libraries \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:android.support.v7.cardview:android.support.v7.recyclerview
javac -nowarn -d classes $(find r -name R.java)

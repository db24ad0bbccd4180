/*
 * Keeps a fixed list of Gradle dependency declarations as plain strings, one build-script line per
 * element. Each keeps the four-space indentation and Groovy quoting it would have inside a
 * dependencies block. Nothing here parses or checks them; the text is only stored.
 */
package app.build;

public final class GradleDependencies {
    /**
     * Order is kept as written. Elements that begin with // are Groovy comments carried inside the
     * string, so they stay in the array but are inert if the text is emitted. Trailing // notes on
     * other lines likewise remain part of their string. The project(':ocr_ui') entry names a local
     * module rather than a remote artifact. Because arrays are mutable, final fixes only the
     * reference, and any caller can overwrite an element.
     */
    public static final String[] DEPENDENCIES = {
            "    implementation fileTree(dir: 'libs', include: ['*.jar', '*.aar'])",
            "    implementation 'androidx.appcompat:appcompat:1.2.0'",
            "    implementation 'androidx.constraintlayout:constraintlayout:1.1.3'",
            "    implementation 'androidx.legacy:legacy-support-v4:1.0.0'",
            "    implementation 'com.gitee.dvoyages:Android_RaldatorSdk_cn:2.7.6'",
            "    implementation 'com.gitee.dvoyages:Android_RaldatorPay_cn:2.0.3'",
            "    implementation 'com.gitee.dvoyages:Android_RaldatorAd_cn:2.5.6'",
            "    implementation 'com.github.likaiyuan559:TouchEffects:0.4.1'",
            "    implementation 'com.google.code.gson:gson:2.8.6'",
            "    implementation 'org.jsoup:jsoup:1.13.1'",
            "    implementation 'com.github.lihangleo2:ShadowLayout:2.1.8'",
            "    implementation 'com.daimajia.swipelayout:library:1.2.0@aar'",
            "    implementation 'androidx.recyclerview:recyclerview:1.1.0'",
            "    implementation 'com.imurluck:headerlayout:1.0.1'",
            "    implementation 'com.github.goweii.AnyLayer:anylayer:2.5.0'",
            "    implementation 'com.qmuiteam:qmui:1.4.0'",
            "    implementation 'cn.hugeterry.coordinatortablayout:coordinatortablayout:1.2.2'",
            "    implementation 'com.ms:Banner-androidx:2.3.17'",
            "    implementation 'com.github.bumptech.glide:glide:4.11.0'",
            "    implementation 'com.plattysoft.leonids:LeonidsLib:1.3.2'",
            "    implementation 'com.ifadai:particlesmasher:1.0.1'",
            "    implementation project(':ocr_ui')",
            "    implementation 'com.scwang.smartrefresh:SmartRefreshLayout:1.1.2'",
            "    implementation 'com.google.android:flexbox:1.1.0'",
            "    implementation 'com.tencent.mid:mid:3.73-release'",
            "    implementation 'com.tencent.bugly:crashreport:3.2.33'",
            "//    implementation 'cn.jiguang.sdk:jpush:3.6.0'",
            "//    implementation 'cn.jiguang.sdk:jcore:2.3.4'",
            "    implementation 'com.yanzhenjie.recyclerview:support:1.3.2'",
            "    implementation 'com.github.zj565061763:switchbutton:1.3.0-rc1'",
            "    implementation 'com.umeng.umsdk:common:9.3.8' //（必选）",
            "    implementation 'com.umeng.umsdk:asms:1.2.2' // asms包依赖(必选)",
            "        if (line.contains('implementation')) {",
    };
}

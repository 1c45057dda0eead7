// Run by gmavenplus in generate-sources: puts each AAR's classes on the class path of kotlinc,
// javac and surefire, and makes R with Debian's aapt from src/main/res plus every AAR's res.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def basedir = project.basedir
Set arts = project.@resolvedArtifacts
if (!arts) throw new IllegalStateException('no resolved artifacts: the script must run after resolution')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def unpack = { File aar, File dir ->
    def stamp = new File(dir, '.stamp')
    if (stamp.exists()) return
    dir.mkdirs()
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().each { e ->
            def n = e.name
            if (e.directory) return
            if (!(n == 'classes.jar' || n == 'R.txt' || n == 'AndroidManifest.xml'
                    || (n.startsWith('libs/') && n.endsWith('.jar')) || n.startsWith('res/'))) return
            def out = new File(dir, n)
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zip.getInputStream(e) }
        }
    }
    // aapt v1 doesn't read aapt2's <id name="x"/> shorthand; Debian's framework-res (API 29) lacks
    // the attributes of later APIs (android:lStar, cutout mode always), so references to them are dropped.
    // Nor aapt2's <macro> (material): each @macro/x reference gets the macro's value; nor a percent or
    // unitless <dimen> (written as an item, as appcompat does). Nor a format
    // on a platform attribute in a styleable (constraintlayout, stripe): the format is dropped.
    def values = new File(dir, 'res')
    // Resources for API 30 and later refer to platform resources that framework-res (API 29) lacks.
    values.listFiles()?.findAll { it.name =~ /-v(3\d|[4-9]\d)$/ }?.each { it.deleteDir() }
    def macros = [:]
    if (values.exists()) values.eachFileRecurse { f ->
        if (f.name.endsWith('.xml')) (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
    }
    if (values.exists()) values.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        def u = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
                .replaceAll(/@macro\/(\w+)/) { all, n -> macros[n] ?: all }
                .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                .replaceAll(/<dimen name="([^"]+)">([-\d.]+%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
                .replaceAll(/<dimen (?:format="float" )?name="([^"]+)">([-\d.]+)<\/dimen>/, '<item name="$1" type="dimen" format="float">$2</item>')
                .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                .replaceAll(/<item name="android:lStar">[^<]*<\/item>/, '')
                .replaceAll(/\s+android:lStar="[^"]*"/, '')
                .replaceAll(/<item name="android:windowLayoutInDisplayCutoutMode">always<\/item>/, '')
        // aapt v1 wants a forward id reference in a layout as @+id.
        if (!f.parentFile.name.startsWith('values')) u = u.replaceAll(/"@id\//, '"@+id/')
        if (u != t) f.text = u
    }
    if (!new File(dir, 'classes.jar').exists()) {
        new java.util.zip.ZipOutputStream(new FileOutputStream(new File(dir, 'classes.jar'))).close()
    }
    stamp.text = 'ok'
}

def resDirs = []
def packages = new LinkedHashSet()
def extra = []
arts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}${a.classifier ? '-' + a.classifier : ''}")
    unpack(a.file, dir)
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
    def rtxt = new File(dir, 'R.txt')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (rtxt.exists() && rtxt.length() > 0 && manifest.exists()) {
        def m = (manifest.text =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
    def libs = new File(dir, 'libs')
    if (libs.exists()) libs.eachFileMatch(~/.*\.jar/) { jar ->
        def lib = new DefaultArtifact(a.groupId, a.artifactId + '-' + jar.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        lib.file = jar
        extra << lib
    } 
}
if (extra) {
    def all = new LinkedHashSet(arts)
    all.addAll(extra)
    project.setResolvedArtifacts(all)
}

// React Native libraries that the package list creates, served by npm with their Android
// sources. Each is fetched once (pinned) with `npm pack` into target/npm and unpacked; its source folders
// become compile source roots of kotlinc and javac. lottie-react-native: src/oldarch is the view manager
// that needs no codegen output (src/newarch needs the codegen'd LottieAnimationViewManagerDelegate).
def npmDir = new File(target, 'npm')
// React Native's codegen (npm @react-native/codegen, the version of the build's React Native), run with node over a
// library's JS specs: the Java view manager interfaces and delegates and the module specs it writes into out/java.
def codegen = { File specs, File out, String javaPackage ->
    def tool = new File(npmDir, 'codegen-0.86.2')
    def run = { List c, File wd ->
        def p = c.execute(null, wd)
        def o = new StringBuffer()
        p.consumeProcessOutput(o, o)
        if (p.waitFor() != 0) throw new IllegalStateException(c.join(' ') + ' failed:\n' + o)
    }
    if (!new File(tool, 'node_modules/@react-native/codegen').exists()) {
        tool.mkdirs()
        run(['npm', 'install', '--no-save', '--no-package-lock', '--prefix', tool.path, '@react-native/codegen@0.86.2'], tool)
    }
    def js = '''
const path = require('path'), fs = require('fs');
const [dir, out, javaPackage] = process.argv.slice(1);
const cg = path.join(process.cwd(), 'node_modules/@react-native/codegen/lib');
const { combineSchemasInFileList } = require(cg + '/cli/combine/combine-js-to-schema');
const { filterJSFile } = require(cg + '/cli/combine/combine-utils');
const files = [];
(function walk(d) { for (const f of fs.readdirSync(d)) { const p = path.join(d, f);
  if (fs.statSync(p).isDirectory()) walk(p); else if (filterJSFile(p, 'android')) files.push(p); } })(dir);
require(cg + '/generators/RNCodegen').generate({ libraryName: 'lib', outputDirectory: out, packageName: javaPackage,
  schema: combineSchemasInFileList(files, 'android', null),
  libraryGenerators: { componentsAndroid: ['GeneratePropsJavaInterface', 'GeneratePropsJavaDelegate']
    .map(g => require(cg + '/generators/components/' + g).generate)
    .concat(require(cg + '/generators/modules/GenerateModuleJavaSpec').generate) } },
  { generators: ['componentsAndroid'] });
'''
    run(['node', '-e', js, specs.path, out.path, javaPackage], tool)
}
[['lottie-react-native', '7.5.0', ['android/src/main/java', 'android/src/oldarch']],
 ['react-native-passkey', '3.6.2', ['android/src/main/java']],
 ['react-native-tcp-socket', '6.4.3', ['android/src/main/java']],
 // the native module of the card reader package; 6.0.0 is built against stripeterminal 6.0.0 (its gradle.properties)
 ['@stripe/stripe-terminal-react-native', '6.0.0', ['android/src/main/java']],
 // navigation screens: 4.25.2's package lists the tree's 17 view managers; it ships no codegen output, so React
 // Native's codegen writes its view managers' delegates and its module's spec from its src/fabric specs (below)
 ['react-native-screens', '4.25.2', ['android/src/main/java', 'android/src/fabric/java'], null,
  [specs: 'src/fabric', javaPackage: 'com.swmansion.rnscreens', res: 'android/src/main/res/base']],
 // gesture handler (its module's info is in the tree's module info provider): without reanimated or svg, with codegen
 ['react-native-gesture-handler', '3.5.1', ['android/src/main/java', 'android/noreanimated/src/main/java', 'android/nosvg/src/main/java'],
  null, [specs: 'src/specs', javaPackage: 'com.swmansion.gesturehandler']],
 // op-sqlite's Java/Kotlin side; its JNI bridge to the C++ database is replaced by stubs/com/op/sqlite/OPSQLiteBridge.kt
 ['@op-engineering/op-sqlite', '19.0.7', ['android/src/main/java'], ['android/src/main/java/com/op/sqlite/OPSQLiteBridge.kt']],
 // network status: src/oldarch is the module that needs no codegen output
 ['@react-native-community/netinfo', '12.0.1', ['android/src/main/java', 'android/src/oldarch']],
 // clipboard: src/paper holds the library's own codegen output (its module spec)
 ['@react-native-clipboard/clipboard', '1.17.1', ['android/src/main/java', 'android/src/paper/java']],
 // async storage (org.asyncstorage, as the tree names it): src/newarch is the module (its package declares a
 // TurboModule), on the codegen'd spec in stubs/org/asyncstorage;
 // its legacy database's Room code is in stubs/org/asyncstorage/legacy_storage (no annotation processor here)
 ['@react-native-async-storage/async-storage', '3.1.1', ['android/src/main/kotlin', 'android/src/newarch']],
 // safe area: src/paper holds the library's own codegen output (src/fabric needs the C++ side)
 ['react-native-safe-area-context', '5.11.1', ['android/src/main/java', 'android/src/paper/java']],
 // WebView (new architecture only): React Native's codegen writes its view manager's delegate and its module's spec
 ['react-native-webview', '17.1.0', ['android/src/main/java'], null,
  [specs: 'src', javaPackage: 'com.reactnativecommunity.webview']],
 // permissions: src/newarch is the module (a TurboModule, as the tree's module info has it), on the spec React Native's
 // codegen writes from its src/specs; the tree's package list (SwitchingPackage) creates it, so the library's own
 // package, which reads its Gradle BuildConfig, is left out
 ['react-native-permissions', '5.6.2', ['android/src/main/java', 'android/src/newarch'],
  ['android/src/main/java/com/zoontek/rnpermissions/RNPermissionsPackage.kt'],
  [specs: 'src/specs', javaPackage: 'com.zoontek.rnpermissions']]].each { entry ->
    def (name, version, roots, dropped, more) = entry
    def dir = new File(npmDir, "${name}-${version}")
    if (!new File(dir, '.stamp').exists()) {
        dir.deleteDir()
        dir.mkdirs()
        ['npm pack --pack-destination . ' + name + '@' + version, 'tar xzf ' + name.replace('@', '').replace('/', '-') + '-' + version + '.tgz'].each { c ->
            def p = c.execute(null, dir)
            def out = new StringBuffer()
            p.consumeProcessOutput(out, out)
            if (p.waitFor() != 0) throw new IllegalStateException(c + ' failed:\n' + out)
        }
        dropped?.each { new File(dir, 'package/' + it).delete() }
        new File(dir, '.stamp').text = 'ok'
    }
    if (more?.specs && !new File(dir, 'codegen').exists()) codegen(new File(dir, 'package/' + more.specs), new File(dir, 'codegen'), more.javaPackage)
    roots.each { project.addCompileSourceRoot(new File(dir, 'package/' + it).path) }
    if (more?.specs) project.addCompileSourceRoot(new File(dir, 'codegen/java').path)
    // the library's resources go into aapt's -S list, its R package among the extra packages
    if (more?.res) {
        resDirs << new File(dir, 'package/' + more.res)
        packages << more.javaPackage
    }
}
// R for the app and every R package that the files or the AARs import.
def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
packages.addAll(project.properties['r.extraPackages'].split(',').collect { it.trim() }.findAll { it })
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(basedir, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['aapt.framework'],
           '-J', gen.path, '-F', new File(target, 'resources.ap_').path,
           '-S', new File(basedir, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
packages.remove('com.tastio.cashier')
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.consumeProcessOutputStream(new StringBuffer())
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed:\n' + err)
// A tree file R$type.java (e.g. com/stripe/cots/R$color.java) is that package's R.type: the generated one is dropped.
gen.eachFileRecurse { f ->
    if (f.name != 'R.java') return
    def rel = f.parentFile.path.substring(gen.path.length())
    def t = f.text
    new File(basedir, 'src/main/java' + rel).listFiles()?.each { src ->
        def m = (src.name =~ /^R\$(\w+)\.java$/)
        if (m.matches()) t = t.replaceAll(/(?s)\n    public static final class ${m.group(1)} \{.*?\n    \}/, '')
    }
    if (t != f.text) f.text = t
}
project.addCompileSourceRoot(gen.path)
// stubs/: stand-ins for what can't run here (README)
if (new File(basedir, 'stubs').exists()) project.addCompileSourceRoot(new File(basedir, 'stubs').path)

// Robolectric reads the linked resources and the manifest from here.
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(basedir, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').absolutePath}\n" +
        "android_custom_package=com.tastio.cashier\n"

// Nitro and VisionCamera from npm, with their Android and nitrogen-generated Kotlin sources. The tree
// holds them under com.jalderix.nitro (the package of its own specs), so each source is copied into
// target/npm-src with com.margelo.nitro read as com.jalderix.nitro; a file the tree holds at the same path is
// the tree's, and the libraries' own React packages are left out (the tree's package list creates their parts).
// Nitro's module is the TurboModule of src/newarch (the host gives JavaScript only TurboModules under the names its
// module info marks so), on the spec React Native's codegen writes from src/turbomodule (below).
def campkgs = [['react-native-nitro-modules', '0.37.0', ['android/src/main/java', 'android/src/newarch'], 'src/turbomodule'],
               ['react-native-nitro-image', '0.15.2', ['android/src/main/java', 'nitrogen/generated/android/kotlin']],
               ['react-native-vision-camera', '5.2.3', ['android/src/main/java', 'nitrogen/generated/android/kotlin']],
               ['react-native-vision-camera-barcode-scanner', '5.2.3', ['android/src/main/java', 'nitrogen/generated/android/kotlin']]]
// HybridBarcodeScannerOutput, HybridFrameRenderer and HybridFrameRendererView are the tree's BarcodeImageOutput,
// FrameRenderer and CameraFrameRendererView (unnamed), which the factories and view manager create.
def leftOut = ~/.*\/(VisionCameraPackage\.kt|NitroModulesPackage\.kt|NitroImagePackage\.java|NitroVisionCameraBarcodeScannerPackage\.kt|HybridBarcodeScannerOutput\.kt|HybridFrameRenderer\.kt|HybridFrameRendererView\.kt)$/
def camSrc = new File(target, 'npm-src')
campkgs.each { entry ->
    def (name, version, roots, specs) = entry
    def dir = new File(npmDir, "${name}-${version}")
    if (!new File(dir, '.stamp').exists()) {
        dir.deleteDir()
        dir.mkdirs()
        ['npm pack --pack-destination . ' + name + '@' + version, 'tar xzf ' + name + '-' + version + '.tgz'].each { c ->
            def p = c.execute(null, dir)
            def out = new StringBuffer()
            p.consumeProcessOutput(out, out)
            if (p.waitFor() != 0) throw new IllegalStateException(c + ' failed:\n' + out)
        }
        new File(dir, '.stamp').text = 'ok'
    }
    // copied anew each build: which files the tree holds changes as files come in
    def dest = new File(camSrc, name)
    dest.deleteDir()
    roots.each { root ->
        def base = new File(dir, 'package/' + root)
        base.eachFileRecurse { f ->
            if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
            def rel = f.path.substring(base.path.length() + 1).replace('com/margelo/nitro', 'com/jalderix/nitro').replace('margelo__nitro', 'jalderix__nitro')
            if (rel ==~ leftOut) return
            if (new File(basedir, 'src/main/java/' + rel).exists() || new File(basedir, 'src/pending/java/' + rel).exists()) return
            def out = new File(dest, rel)
            out.parentFile.mkdirs()
            out.text = f.text.replace('com.margelo.nitro', 'com.jalderix.nitro').replace('margelo__nitro', 'jalderix__nitro')
        }
    }
    project.addCompileSourceRoot(dest.path)
    if (specs) {
        def cg = new File(dir, 'codegen')
        if (!cg.exists()) codegen(new File(dir, 'package/' + specs), cg, 'com.jalderix.nitro')
        project.addCompileSourceRoot(new File(cg, 'java').path)
    }
}

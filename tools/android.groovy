// Runs inside Maven (gmavenplus-plugin, goal execute, phase generate-sources).
// 1. AARs: resolves the transitive closure of every <type>aar</type> dependency the way Gradle
//    would (group:artifact is one node whatever the <type>, highest requested version wins,
//    [x] "strict" ranges are read as x, <packaging> of the POM decides .aar or .jar),
//    unpacks each AAR to target/aar/<group>_<artifact>/ and puts its classes.jar and libs/*.jar
//    (and the closure's plain jars) on the project's compile/test class paths, in the AAR's scope.
// 2. Resources: runs Debian's aapt over src/main/res plus every AAR's res/ to make
//    target/generated-sources/r/**/R.java (app package + every library package) and
//    target/resources.ap_ (resources.arsc, compiled XML, binary manifest).
// 3. Writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import org.apache.maven.artifact.versioning.ComparableVersion
import java.util.zip.ZipFile

def system = session.container.lookup(RepositorySystem)
def handlers = session.container.lookup(ArtifactHandlerManager)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')

// ---------------------------------------------------------------- resolution
def cleanVersion = { String v ->
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {   // "[1.2.0]" or "[1.0,2.0)": take the lower bound
        v = v.substring(1).split(',')[0].replaceAll(/[\])]/, '').trim()
    }
    v
}
def descriptorCache = [:]
def depsOf = { String ga, String v ->
    def key = ga + ':' + v
    if (!descriptorCache.containsKey(key)) {
        def (g, a) = ga.split(':')
        def res = system.readArtifactDescriptor(repoSession,
                new ArtifactDescriptorRequest(new AetherArtifact(g, a, 'pom', v), repos, null))
        descriptorCache[key] = [
                res.dependencies
                        .findAll { !it.optional && (it.scope in ['compile', 'runtime', '']) }
                        .collect { [it.artifact.groupId + ':' + it.artifact.artifactId, cleanVersion(it.artifact.version)] },
                // Gradle "constraints" are published as <dependencyManagement>: they raise the
                // version of a module that is in the graph anyway (e.g. collection -> 1.4.4)
                res.managedDependencies
                        .findAll { !it.artifact.version.contains('$') }
                        .collect { [it.artifact.groupId + ':' + it.artifact.artifactId, cleanVersion(it.artifact.version)] }]
    }
    descriptorCache[key]
}
def packagingCache = [:]
def packagingOf = { String g, String a, String v ->
    packagingCache.computeIfAbsent(g + ':' + a + ':' + v) { k ->
        def pom = system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(g, a, 'pom', v), repos, null)).artifact.file
        def m = (pom.text =~ /<packaging>\s*([\w-]+)\s*<\/packaging>/)
        m.find() ? m.group(1) : 'jar'
    }
}
// highest requested version whose POM the registry serves (a few, e.g. lifecycle-common-java8
// 2.8.3, are not served here)
def servable = [:]
def newest = { String ga, Collection<String> vs ->
    def sorted = vs.sort(false) { new ComparableVersion(it) }.reverse()
    sorted.find { v ->
        servable.computeIfAbsent(ga + ':' + v) { k ->
            try { def (g, a) = ga.split(':'); packagingOf(g, a, v); true } catch (e) { log.warn("skipping $ga:$v: ${e.message}"); false }
        }
    } ?: sorted[0]
}

// Versions forced by <dependencyManagement> (any type) and jars Maven already resolved win.
// A property <aar.align.GROUP>VERSION</aar.align.GROUP> forces every artifact of GROUP to VERSION
// (Gradle's "same version for the whole androidx group" alignment).
def forced = [:].withDefault { String ga -> project.properties['aar.align.' + ga.split(':')[0]] }
project.dependencyManagement?.dependencies?.each { forced[it.groupId + ':' + it.artifactId] = it.version }
def mavenJars = [:]
project.artifacts.findAll { it.type != 'aar' && it.scope != 'test' }.each { mavenJars[it.groupId + ':' + it.artifactId] = it }

def closure = { Map<String, String> roots, Set<String> skip ->
    def chosen = [:]
    for (int round = 0; round < 20; round++) {
        def requested = [:].withDefault { [] as Set }
        def constraints = [:].withDefault { [] as Set }
        def order = new LinkedHashSet<String>()
        def queue = new ArrayDeque<String>()
        roots.each { ga, v -> requested[ga] << v; queue << ga }
        while (!queue.isEmpty()) {
            def ga = queue.poll()
            if (!order.add(ga)) continue
            def v = forced[ga] ?: chosen[ga] ?: newest(ga, requested[ga])
            def (deps, managed) = depsOf(ga, v)
            deps.each { dga, dv ->
                // the old support library is not served here; its AndroidX successors are on the class path
                if (dga in skip || mavenJars.containsKey(dga) || dga.startsWith('com.android.support:')) return
                requested[dga] << dv
                if (!(dga in order)) queue << dga
            }
            managed.each { mga, mv -> constraints[mga] << mv }
        }
        order.each { ga -> if (constraints.containsKey(ga)) requested[ga].addAll(constraints[ga]) }
        def next = new LinkedHashMap<String, String>()
        order.each { ga -> next[ga] = forced[ga] ?: newest(ga, requested[ga]) }
        if (next == chosen) return chosen
        chosen = next
    }
    throw new IllegalStateException('AAR dependency versions do not converge')
}

def rootsByScope = ['compile': [:], 'test': [:]]
project.artifacts.findAll { it.type == 'aar' }.each {
    def scope = it.scope in ['test'] ? 'test' : 'compile'
    rootsByScope[scope][it.groupId + ':' + it.artifactId] = it.version
}
def compileSet = closure(rootsByScope.compile, [] as Set)
def testSet = closure(rootsByScope.test, compileSet.keySet()).findAll { !compileSet.containsKey(it.key) }


def jarHandler = handlers.getArtifactHandler('jar')
def injected = new LinkedHashSet()
def aarDirs = []          // in dependency order, for aapt's -S priority
def addJar = { String g, String a, String v, String scope, String classifier, File f ->
    def art = new MavenArtifact(g, a, v, scope, 'jar', classifier, jarHandler)
    art.file = f
    injected << art
}
[[compileSet, 'compile'], [testSet, 'test']].each { set, scope ->
    set.each { ga, v ->
        def (g, a) = ga.split(':')
        def packaging = packagingOf(g, a, v)
        if (packaging == 'pom') return
        // a dependency declared <type>aar</type> is an AAR even where its POM names no packaging
        def ext = (packaging == 'aar' || rootsByScope.values().any { it.containsKey(ga) }) ? 'aar' : 'jar'
        def file = system.resolveArtifact(repoSession,
                new ArtifactRequest(new AetherArtifact(g, a, ext, v), repos, null)).artifact.file
        if (ext == 'jar') { addJar(g, a, v, scope, null, file); return }
        def dir = new File(aarRoot, "${g}_${a}")
        def stamp = new File(dir, '.version')
        if (!stamp.exists() || stamp.text != v) {
            dir.deleteDir(); dir.mkdirs()
            new ZipFile(file).withCloseable { zip ->
                zip.entries().findAll { !it.directory && !it.name.startsWith('jni/') }.each { e ->
                    def out = new File(dir, e.name)
                    out.parentFile.mkdirs()
                    out.withOutputStream { os -> zip.getInputStream(e).withCloseable { os << it } }
                }
            }
            stamp.text = v
        }
        if (new File(dir, 'classes.jar').exists()) addJar(g, a, v, scope, null, new File(dir, 'classes.jar'))
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each {
            addJar(g, a, v, scope, 'libs-' + it.name.replace('.jar', ''), it)
        }
        if (scope == 'compile') aarDirs << dir
    }
}
// an injected jar replaces the same group:artifact that Maven resolved for tests only (e.g. guava)
def injectedKeys = injected.collect { it.groupId + ':' + it.artifactId + ':' + (it.classifier ?: '') } as Set
project.setResolvedArtifacts(new LinkedHashSet(project.artifacts.findAll { !(it.groupId + ':' + it.artifactId + ':' + (it.classifier ?: '') in injectedKeys) } + injected))
new File(aarRoot, 'classpath.txt').text = injected.collect { "${it.scope} ${it.file}" }.join('\n') + '\n'
log.info("AARs: ${compileSet.size()} compile + ${testSet.size()} test artifacts resolved, ${injected.size()} jars added to the class path")

// ---------------------------------------------------------------- resources (aapt)
// Debian's aapt is aapt1 and its framework-res.apk is API 29. Two fixes make newer AARs compile:
//  (1) target/android-extras.apk: a resource package named "android" (id 0x01, built with aapt -x)
//      that declares every public framework resource of android-all (API 35) that API 29 lacks,
//      at its real id (read from android.R$* in android-all), e.g. android:attr/lStar = 0x01010647.
//      aapt takes it as a second -I, so R.styleable arrays get the real ids Robolectric's SDK 35 uses.
//  (2) AAR res/ is copied to target/aar-res/ with aapt2-only syntax rewritten for aapt1:
//      <id name=".."/> -> <item type="id" .../>, <macro> expanded, duplicate <attr> in a
//      declare-styleable dropped.
def fwRes = project.properties['android.framework.res']
def aapt = { List<String> args, String what ->
    def p = (['aapt'] + args).execute(null, project.basedir)
    def o = new StringBuilder(), e = new StringBuilder()
    p.waitForProcessOutput(o, e)
    if (p.exitValue() != 0) {
        new File(target, 'aapt-command.txt').text = (['aapt'] + args).join(' \\\n  ') + '\n'
        log.error(o.toString() + e.toString())
        throw new IllegalStateException("aapt ($what) failed, exit ${p.exitValue()}; command in target/aapt-command.txt")
    }
    o.toString()
}

def extrasApk = new File(target, 'android-extras.apk')
if (!extrasApk.exists()) {
    def public29 = [] as Set   // every resource name API 29 has, public or not
    def typeIds = [:]
    aapt(['dump', 'resources', fwRes], 'dump framework').eachLine { line ->
        def m = line =~ /spec resource 0x01([0-9a-f]{2})[0-9a-f]+ android:(\w+)\/(\S+): flags=/
        if (m.find()) { public29 << "${m.group(2)}/${m.group(3)}"; typeIds[m.group(2)] = Integer.parseInt(m.group(1), 16) }
        def pm = line =~ /android:\^attr-private\/(\S+): flags=/
        if (pm.find()) public29 << "attr/${pm.group(1)}"
    }
    def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
    def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    def xml = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    def defs = [attr: { n -> "<attr name=\"$n\"/>" },
                color: { n -> "<color name=\"$n\">#00000000</color>" },
                dimen: { n -> "<dimen name=\"$n\">0dp</dimen>" },
                drawable: { n -> "<drawable name=\"$n\">#00000000</drawable>" },
                string: { n -> "<string name=\"$n\">x</string>" },
                integer: { n -> "<integer name=\"$n\">0</integer>" },
                bool: { n -> "<bool name=\"$n\">false</bool>" },
                id: { n -> "<item type=\"id\" name=\"$n\"/>" },
                style: { n -> "<style name=\"$n\"/>" }]
    int added = 0
    defs.each { type, define ->
        def cls = Class.forName("android.R\$" + type, false, loader)
        cls.declaredFields.findAll { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == int }.each { f ->
            def name = type == 'style' ? f.name.replace('_', '.') : f.name
            def id = f.getInt(null)
            if ("$type/$name" in public29 || (id >>> 24) != 1 || ((id >> 16) & 0xff) != typeIds[type]) return
            xml << '  ' << define(name) << '\n'
            xml << "  <public type=\"$type\" name=\"$name\" id=\"0x${Integer.toHexString(id)}\"/>\n"
            added++
        }
    }
    xml << '</resources>\n'
    def exDir = new File(target, 'android-extras')
    new File(exDir, 'res/values').mkdirs()
    new File(exDir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(exDir, 'res/values/public.xml').text = xml.toString()
    aapt(['package', '-f', '-x', '-M', new File(exDir, 'AndroidManifest.xml').path, '-S', new File(exDir, 'res').path,
          '-I', fwRes, '-F', extrasApk.path], 'android-extras')
    log.info("android-extras.apk: $added framework resources newer than API 29")
}

def filterRes = { File src, File dst ->
    def xmlFiles = []
    src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def out = new File(dst, src.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) xmlFiles << [f, out] else java.nio.file.Files.copy(f.toPath(), out.toPath())
    }
    def macros = [:]
    def texts = xmlFiles.collectEntries { f, out ->
        def t = f.getText('UTF-8')
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            t = t.replaceAll(/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/) { all, n, v -> macros[n] = v.trim(); '' }
            t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
                def seen = [] as Set
                block.replaceAll(/(?s)<attr\b([^>]*?)(\/>|>.*?<\/attr>)/) { String all, String attrs, rest ->
                    def n = (attrs =~ /name="([^"]+)"/)[0][1]
                    if (!seen.add(n)) return ''
                    // aapt1: a framework attr in a styleable must not carry a format (it would redefine it)
                    n.startsWith('android:') ? all.replaceFirst(/\s+format="[^"]*"/, '') : all
                }
            }
        }
        [(out): t]
    }
    // aapt1 wants every @id/x declared before use; aapt2 does not: declare all @+id of the library
    def ids = new TreeSet()
    texts.values().each { t -> (t =~ /@\+id\/([\w.]+)/).each { ids << it[1] } }
    if (ids) texts[new File(dst, 'values/aapt1-ids.xml')] = '<resources>\n' + ids.collect { "  <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n'
    texts.each { out, t ->
        for (int i = 0; i < 5 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
        out.setText(t, 'UTF-8')
    }
}
def resRoot = new File(target, 'aar-res')
def resDirs = [new File(project.basedir, 'src/main/res')]
aarDirs.each { dir ->
    def res = new File(dir, 'res')
    if (!res.isDirectory()) return
    def out = new File(resRoot, dir.name)
    def stamp = new File(resRoot, dir.name + '.version')
    def v = new File(dir, '.version').text
    if (!stamp.exists() || stamp.text != v) { out.deleteDir(); filterRes(res, out); stamp.parentFile.mkdirs(); stamp.text = v }
    resDirs << out
}

def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def genDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]
def rTxtDir = new File(target, 'aapt-symbols')
rTxtDir.deleteDir(); rTxtDir.mkdirs()
genDir.deleteDir(); genDir.mkdirs()
def cmd = ['package', '-f', '-m', '-J', rTxtDir.path, '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', fwRes, '-I', extrasApk.path,
           '-F', apk.path, '--output-text-symbols', rTxtDir.path]
resDirs.each { cmd += ['-S', it.path] }
new File(target, 'aapt-command.txt').text = (['aapt'] + cmd).join(' \\\n  ') + '\n'
aapt(cmd, 'resources')

// R classes: aapt's --extra-packages would write the whole table, with javadoc, into every
// library's R (130 MB here). Instead write compact R.java files from aapt's R.txt: the app's R
// gets every symbol, each library's R the symbols listed in the R.txt inside its AAR.
def symbols = new LinkedHashMap<String, String>()      // "type name" -> "int ... = value"
new File(rTxtDir, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.find()) symbols[m.group(2) + ' ' + m.group(3)] = [m.group(1), m.group(4)]
}
def writeR = { String pkg, Collection<String> keys ->
    def byType = new TreeMap<String, List<String>>()
    keys.each { k -> def (type, name) = k.split(' '); byType.computeIfAbsent(type) { [] } << name }
    def sb = new StringBuilder("/* generated from aapt R.txt */\npackage $pkg;\n\npublic final class R {\n")
    byType.each { type, names ->
        sb << "  public static final class $type {\n"
        names.each { n ->
            def (jt, v) = symbols[type + ' ' + n]
            sb << "    public static final $jt $n = $v;\n"
        }
        sb << "  }\n"
    }
    sb << "}\n"
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}
writeR(appPackage, symbols.keySet())
// the code imports the app's R under more package names (android.extra.r.packages): the same symbols
(project.properties['android.extra.r.packages'] ?: '').split(',')*.trim().findAll { it }.each { writeR(it, symbols.keySet()) }
int libs = 0
aarDirs.each { dir ->
    def rTxt = new File(dir, 'R.txt')
    if (!rTxt.exists() || rTxt.length() == 0) return
    def m = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/)
    if (!m.find() || m.group(1) == appPackage) return
    def keys = new LinkedHashSet<String>()
    rTxt.eachLine { line -> def t = line.split(' '); def k = t.length >= 3 ? t[1] + ' ' + t[2] : null; if (k && symbols.containsKey(k)) keys << k }
    writeR(m.group(1), keys); libs++
}
log.info("aapt: ${resDirs.size()} res dirs; R.java for $appPackage and $libs library packages")
project.addCompileSourceRoot(genDir.path)

// ---------------------------------------------------------------- Robolectric build-system config
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${(manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]}
"""

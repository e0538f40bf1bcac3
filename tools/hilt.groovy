// Runs inside Maven (gmavenplus-plugin, generate-sources), after android.groovy.
// Hilt's processor aggregates the entry points and modules that are in the compilation into the
// component; the build does the same with the component file in src/main/hilt: each entry point
// (X_GeneratedInjector), view-model module (X_HiltModules) or @Module it names whose source is
// not in src/main/java is left out, and the result goes to target/generated-sources/hilt.
def base = project.basedir
def src = new File(base, 'src/main/java')
def inTree = { String fqn ->
    def p = fqn.replace('.', '/')
    new File(src, p + '.java').exists() || new File(src, p + '.kt').exists()
}
def out = new File(project.build.directory, 'generated-sources/hilt')
out.deleteDir()
new File(base, 'src/main/hilt').eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def text = f.getText('UTF-8')
    def pkg = (text =~ /(?m)^package\s+([\w.]+);/)[0][1]
    def imports = [:]
    (text =~ /(?m)^import\s+([\w.]+\.(\w+));/).each { all, fqn, simple -> imports[simple] = fqn }
    def gone = [] as Set
    def body = text.replaceAll(/(?m)^import\s+[\w.]+;\n/, '')
    body = body.replaceAll(/(?<![\w.])((?:[a-z]\w*\.)*[A-Z]\w*(?:_GeneratedInjector|_HiltModules|Module)\b)((?:\.(?:BindsModule|KeyModule))?(?:\.class)?)(\s*,)?/) { all, tok, rest, comma ->
        def fqn = Character.isLowerCase(tok.charAt(0)) ? tok : imports[tok]
        if (fqn == null && !(text =~ /(?:class|interface)\s+${tok}\b/)) fqn = pkg + '.' + tok
        if (fqn == null || fqn.startsWith('dagger.') || inTree(fqn)) return all
        gone << fqn
        ''
    }
    def kept = imports.values().findAll { !(it in gone) }.collect { "import $it;" }.join('\n')
    // a removed last element of an implements list leaves "X, {" behind
    def result = body.replaceFirst(/(?m)^(package [\w.]+;\n)/, '$1\n' + kept + '\n').replaceAll(/,(\s*)\{/, '$1{')
    def target = new File(out, pkg.replace('.', '/') + '/' + f.name)
    target.parentFile.mkdirs()
    target.setText(result, 'UTF-8')
    log.info("hilt: ${f.name} written without ${gone.size()} entry points and modules not in the build")
}

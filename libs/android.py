"""Android build steps that Maven lacks.
unpack: unzips each AAR of target/aar and merges the classes.jar files into target/classes.
res APP: stages the app's and the AARs' res/, runs aapt (R.java, resources.ap_), writes an R class
per AAR package with the merged ids, and tells Robolectric where the resources are."""
import glob, os, re, subprocess, sys, zipfile

LIBS = os.path.dirname(os.path.abspath(__file__))
AAR = os.path.join(LIBS, "target", "aar")


def unpack():
    classes = os.path.join(LIBS, "target", "classes")
    for aar in sorted(glob.glob(os.path.join(AAR, "*.aar"))):
        out = aar[:-4]
        zipfile.ZipFile(aar).extractall(out)
        jar = os.path.join(out, "classes.jar")
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/MANIFEST")])


def stage(src, dst):
    for root, _, names in os.walk(src):
        for name in names:
            path = os.path.join(root, name)
            target = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = open(path, "rb").read()
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                if os.path.basename(root).startswith("values"):
                    text = re.sub(r"<id name=", '<item type="id" name=', text)
                    text = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", text)
                    text = re.sub(r'(<attr name="android:[^"]*") format="[^"]*"', r"\1", text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            open(target, "wb").write(data)


def res(app):
    root = os.path.dirname(app)
    target = os.path.join(app, "target")
    staged = os.path.join(target, "res")
    gen = os.path.join(target, "generated-sources", "r")
    dirs = [os.path.join(root, "src", "main", "res")]
    packages = {}
    for lib in sorted(glob.glob(os.path.join(AAR, "*/"))):
        manifest = open(os.path.join(lib, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        names = packages.setdefault(package, set())
        if os.path.exists(os.path.join(lib, "R.txt")):
            names.update(tuple(l.split()[1:3]) for l in open(os.path.join(lib, "R.txt")) if l.strip())
        if os.path.isdir(os.path.join(lib, "res")):
            dst = os.path.join(staged, os.path.basename(lib.rstrip("/")))
            os.makedirs(dst, exist_ok=True)
            stage(os.path.join(lib, "res"), dst)
            dirs.append(dst)
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
           "-I", "/usr/share/android-framework-res/framework-res.apk",
           "--output-text-symbols", target, "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    for d in dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    merged = {}
    for line in open(os.path.join(target, "R.txt")):
        kind, type_, name, value = line.strip().split(" ", 3)
        merged[(type_, name)] = (kind, value)
    for package, names in packages.items():
        classes = {}
        for type_, name in sorted(names):
            if (type_, name) in merged:
                kind, value = merged[(type_, name)]
                classes.setdefault(type_, []).append("    public static %s %s = %s;" % (kind, name, value.replace("{", "new int[]{")))
        body = "".join("  public static final class %s {\n%s\n  }\n" % (t, "\n".join(f)) for t, f in classes.items())
        out = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write("package %s;\npublic final class R {\n%s}\n" % (package, body))
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=dynamic.school.newVieEngBoa\n"
        % (os.path.join(root, "src", "main", "AndroidManifest.xml"), os.path.join(target, "resources.ap_")))


if __name__ == "__main__":
    unpack() if sys.argv[1] == "unpack" else res(os.path.abspath(sys.argv[2]))

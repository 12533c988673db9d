import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build helper run by the pom (exec-maven-plugin, JDK single-file launcher):
 *  1. unpacks every AAR listed by maven-dependency-plugin:build-classpath (includeTypes=aar)
 *     into unpackDir (Maven's archivers do not know the "aar" type, so
 *     dependency:unpack-dependencies fails with "No such archiver: 'aar'"),
 *  2. extracts each AAR's classes.jar and libs/*.jar into the given classes directory
 *     (target/classes for main AARs, target/test-classes for test AARs) so they are on
 *     the compile and test class paths,
 *  3. runs aapt (aapt 1) over the app's res + every AAR's res, with --extra-packages for
 *     every AAR package that has resources, writing R.java and the resource apk,
 *  4. writes com/android/tools/test_config.properties for Robolectric.
 * Usage: java AarPrep.java key=value ...
 */
public class AarPrep {
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first "=", so values may contain "="; an argument without "=" throws.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path unpacked = Paths.get(req("unpackDir"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        // main.aars: AAR files of the compile+runtime scopes; all.aars: of every scope (both as
        // path lists from dependency:build-classpath). Test-only AARs = all - main.
        List<Path> mainAars = paths(opt.getOrDefault("main.aars", ""));
        List<Path> testAars = paths(opt.getOrDefault("all.aars", ""));
        testAars.removeAll(mainAars);
        for (String spec : new String[] {"main", "test"}) {
            Path classesOut = Paths.get(req(spec + ".classesDir"));
            List<Path> aars = spec.equals("main") ? mainAars : testAars;
            for (Path aar : aars) {
                // <groupId>.<file name> keeps same-named artifacts of different groups apart
                Path versionDir = aar.getParent(), artifactDir = versionDir.getParent();
                // Assumes the repository layout group/artifact/version/file. For
                // .../com/google/android/material/material/1.4.0/material-1.4.0.aar the name is
                // "material.material-1.4.0".
                String group = artifactDir.getParent().getFileName().toString();
                String name = group + "." + aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path dir = unpacked.resolve(spec).resolve(name);
                Path done = dir.resolve(".done");
                // Re-extract when the marker is missing, older than the AAR, or the classes dir is
                // gone (a clean wipes it while unpackDir may remain).
                boolean fresh = !Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) < 0
                    || !Files.isDirectory(classesOut);
                if (fresh) unzip(aar, dir, null);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                Path jetified = dir.resolve(".jetified");
                if (fresh) {
                    for (Path jar : jars)
                        unzip(jar, classesOut, n -> n.endsWith(".class") && !n.endsWith("module-info.class"));
                    // Fresh extraction has just overwritten the rewritten classes, so the jetify
                    // marker no longer holds.
                    Files.deleteIfExists(jetified);
                    Files.write(done, new byte[0]);
                }
                if (!Files.exists(jetified) && Arrays.stream(opt.getOrDefault("jetify", "").split(","))
                        .anyMatch(a -> !a.isBlank() && name.contains(a.trim()))) {
                    for (Path jar : jars) jetify(jar, classesOut);
                    Files.write(jetified, new byte[0]);
                }
                Path res = dir.resolve("res");
                // Rewrites happen in place, so they run only on a fresh unpack.
                if (fresh && spec.equals("main") && Files.isDirectory(res)) sanitizeForAapt1(res);
                // A res tree holding only empty directories adds no -S and no extra package.
                if (spec.equals("main") && Files.isDirectory(res) && hasFiles(res)) {
                    resDirs.add(res);
                    packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
                }
            }
        }
        // extra R packages of the project's own library modules, e.g. extraPackages=com.example.common
        for (String x : opt.getOrDefault("extraPackages", "").split("[,:]")) if (!x.isBlank()) packages.add(x.trim());
        String appPackage = manifestPackage(Paths.get(req("manifest")));
        // The app's own R is generated from the manifest anyway, so it is not listed again as an
        // extra package.
        packages.remove(appPackage);

        Path rDir = Paths.get(req("rDir"));
        Path apk = Paths.get(req("resourceApk"));
        Files.createDirectories(rDir);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(Arrays.asList(
            opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", req("manifest"), "-I", req("frameworkRes")));
        if (opt.containsKey("aaptExtra")) cmd.addAll(Arrays.asList(opt.get("aaptExtra").trim().split("\\s+")));
        // App dirs come before AAR dirs, so the app's resources override same-named AAR resources.
        for (String r : req("res").split(","))           // app resource dirs first: first -S wins
            if (!r.isBlank() && Files.isDirectory(Paths.get(r.trim()))) { cmd.add("-S"); cmd.add(r.trim()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        // aapt expects the extra packages joined with ":".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(Arrays.asList("-J", rDir.toString(), "-F", apk.toString()));
        System.out.println("[AarPrep] " + resDirs.size() + " AAR res dirs, extra packages: " + packages);
        if (Boolean.parseBoolean(opt.getOrDefault("verbose", "false"))) System.out.println("[AarPrep] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + ": " + String.join(" ", cmd));

        Path cfg = Paths.get(req("testConfig"));
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", Paths.get(req("manifest")).toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPackage);
        try (OutputStream out = Files.newOutputStream(cfg)) { props.store(out, "generated by tools/AarPrep.java"); }
    }

    static List<Path> paths(String pathList) {
        List<Path> out = new ArrayList<>();
        // File.pathSeparator is ":" on Unix and ";" on Windows; non-AAR entries are ignored.
        // Normalised absolute paths let removeAll in main match equal files.
        for (String s : pathList.split(java.util.regex.Pattern.quote(File.pathSeparator)))
            if (!s.isBlank() && s.trim().endsWith(".aar")) out.add(Paths.get(s.trim()).toAbsolutePath().normalize());
        return out;
    }

    static String req(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
        return v;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws Exception {
        // getAttribute returns "" when the manifest has no package attribute.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
            .getDocumentElement().getAttribute("package");
    }

    /**
     * Newer AARs (built by AGP 4.1+/aapt2) contain values that aapt 1 rejects:
     *  - the shorthand <id name="x"/> ("Found tag id where item is expected"): rewritten to <item type="id" name="x"/>;
     *  - the same <attr name="..."/> twice in one <declare-styleable> ("Attribute ... has already been defined",
     *    e.g. constraintlayout 2.x): the repeats are dropped;
     *  - <attr name="android:x" format="..."/> in a styleable ("already defined"): the format is dropped;
     *  - layouts that use @id/x before (or without) any @+id/x (material 1.4 "No resource found that
     *    matches the given name"): @id/ is rewritten to @+id/ in AAR layouts.
     */
    static void sanitizeForAapt1(Path res) throws IOException {
        java.util.regex.Pattern idTag = java.util.regex.Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
        java.util.regex.Pattern styleable = java.util.regex.Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>");
        // The match starts with leading whitespace so a dropped repeat leaves no blank line. It
        // covers both the self-closed form and a body with enum/flag children.
        java.util.regex.Pattern attrRef = java.util.regex.Pattern.compile("(?s)\\s*<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"))
                     .collect(Collectors.toList());
        }
        List<Path> layouts;
        try (Stream<Path> s = Files.walk(res)) {
            layouts = s.filter(f -> f.getParent().getFileName().toString().startsWith("layout") && f.toString().endsWith(".xml"))
                       .collect(Collectors.toList());
        }
        for (Path f : layouts) {
            String xml = new String(Files.readAllBytes(f), java.nio.charset.StandardCharsets.UTF_8);
            // Only quoted attribute values starting with @id/ change; @+id/ is left alone.
            String out = xml.replace("\"@id/", "\"@+id/");
            if (!out.equals(xml)) Files.write(f, out.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        for (Path f : files) {
            String xml = new String(Files.readAllBytes(f), java.nio.charset.StandardCharsets.UTF_8);
            String out = idTag.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
            java.util.regex.Matcher sm = styleable.matcher(out);
            StringBuffer sb = new StringBuffer();
            while (sm.find()) {
                Set<String> seen = new HashSet<>();
                java.util.regex.Matcher am = attrRef.matcher(sm.group());
                StringBuffer block = new StringBuffer();
                while (am.find()) am.appendReplacement(block, seen.add(am.group(1)) ? java.util.regex.Matcher.quoteReplacement(am.group()) : "");
                am.appendTail(block);
                sm.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(block.toString()));
            }
            sm.appendTail(sb);
            // Handles format placed before name and format placed after name.
            out = sb.toString().replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2")
                               .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            if (!out.equals(xml)) Files.write(f, out.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** Support-library names still used by some AARs, and their AndroidX names (what Gradle's jetifier does). */
    static final String[][] JETIFIER_MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    /** Rewrites the support-library names in the constant pools of the jar's classes already extracted to dest. */
    static void jetify(Path jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class") || e.getName().endsWith("module-info.class")) continue;
                // This rewrites the copy already unzipped into dest, so it must run after
                // extraction. The rewritten names hold no "android/support", so a second pass
                // changes nothing.
                Path file = dest.resolve(e.getName());
                Files.write(file, jetifyClass(Files.readAllBytes(file)));
            }
        }
    }

    static byte[] jetifyClass(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Constant-pool indices run from 1 to count-1, so a count of 10 means 9 entries.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    // Tag 1 is a Utf8 constant. readUTF and writeUTF use the same 2-byte-length
                    // modified UTF-8 as class files, so a renamed entry gets its new length
                    // written.
                    String utf = in.readUTF();
                    // Replacements apply in table order, so each specific class comes before its
                    // package prefix. If "android/support/v4/view/" ran first, ViewPager would
                    // become androidx/core/view/ViewPager. Descriptors such as
                    // "Landroid/support/v4/view/ViewPager;" match as substrings.
                    for (String[] m : JETIFIER_MAP) utf = utf.replace(m[0], m[1]);
                    out.writeUTF(utf);
                    continue;
                // Long and double take two pool slots, so the index skips one extra; the 8 value
                // bytes are copied unchanged.
                case 5: case 6: size = 8; i++; break;
                // Entries with two u2 indices or one u4 value, all 4 bytes. MethodHandle (15) is
                // u1 + u2; the default covers 2-byte entries such as Class and String.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: size = 4; break;
                case 15: size = 3; break;
                default: size = 2; break;
            }
            byte[] b = new byte[size];
            in.readFully(b);
            out.write(b);
        }
        // Everything after the pool refers to constants by index, not byte offset, so a Utf8 entry
        // that changes length needs no other fix-up.
        in.transferTo(out);
        return buf.toByteArray();
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        Path destNorm = dest.toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path out = destNorm.resolve(e.getName()).normalize();
                // Rejects entries whose ".." segments would escape dest.
                if (!out.startsWith(destNorm)) throw new IOException("bad zip entry " + e.getName());
                Files.createDirectories(out.getParent());
                // A class present in several jars ends up as the copy extracted last.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}

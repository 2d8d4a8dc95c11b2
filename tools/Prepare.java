/*
 * Turns an Android app project into inputs that plain Java compilers and a JVM test runner can
 * use, working in the target tree under the current directory. main runs the steps in a fixed
 * order: sources are copied, AAR and processor jars are unpacked and their class files rewritten,
 * and aapt writes the app's R.txt, which writeLibraryRs then reads. The Robolectric properties are
 * written last. The steps share only files under target, and marker files there let a rerun skip
 * AARs it has already unpacked. Class files are rewritten by hand at the constant-pool level, and
 * copyPool is shared by the androidx renaming and the route-table injection.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build's Android step, run by Maven (exec-maven-plugin) before the compilers, from the project root:
 * 1. copies src/main/java, less the files that leftout.txt names, to target/app-src (the compilers' source root);
 * 2. unpacks each AAR of target/aars, puts its classes.jar and libs/*.jar into target/classes (moving the few
 *    support-library references of the older AARs to their androidx classes, as a Gradle build's jetifier
 *    does, and writing ARouter's route tables into LogisticsCenter, as its Gradle plugin does), and copies its res
 *    into target/aar-res with the aapt2-only forms that aapt v1 rejects rewritten; unpacks the annotation
 *    processors of target/processors (arouter-compiler, which kapt runs), jetified the same way;
 * 3. runs aapt v1: R.java for com.pelriria.server and com.hjq.base, the resource package target/app.ap_;
 * 4. writes an R class for each AAR's package from its R.txt, with the ids of the app's R.txt;
 * 5. writes com/android/tools/test_config.properties, which tells Robolectric where the manifest,
 *    the resource package and the assets are.
 * Argument: the framework-res.apk that aapt links against.
 */
public class Prepare {
    /**
     * Relative path, so every output location below depends on the working directory being the
     * project root.
     */
    static final Path TARGET = Paths.get("target");
    /**
     * Used to leave the app's own package out of the library R classes and as Robolectric's custom
     * package.
     */
    static final String APP_PACKAGE = "com.pelriria.server";

    public static void main(String[] args) throws Exception {
        String frameworkRes = args.length > 0 ? args[0] : "/usr/share/android-framework-res/framework-res.apk";
        // Only the number of copied files is kept, for the closing message.
        int compiled = copySources();
        Map<String, Path> aars = unpackAars();
        unpackProcessors();
        // aapt writes R.txt into this directory and writeLibraryRs reads it back, so runAapt must
        // finish before writeLibraryRs starts.
        Path rTxtDir = TARGET.resolve("r-txt");
        runAapt(frameworkRes, aars, rTxtDir);
        writeLibraryRs(aars, rTxtDir.resolve("R.txt"));
        writeTestConfig();
        System.out.println("Prepare: " + compiled + " of the first commit's source files go to the compilers");
    }

    // ---- 1. sources less the left-out list ----

    static Set<String> leftOut() throws IOException {
        // A missing leftout.txt yields an empty set, so every source file is copied.
        Set<String> out = new HashSet<>();
        Path list = Paths.get("leftout.txt");
        if (!Files.exists(list)) return out;
        for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
            line = line.trim();
            // Blank lines and lines starting with # are ignored.
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Only the first whitespace-separated token counts, so a line may carry a note after
            // the path; for example "src/main/java/a/B.java  old" yields "src/main/java/a/B.java".
            out.add(line.split("\\s+")[0]);
        }
        return out;
    }

    static int copySources() throws IOException {
        Set<String> skip = leftOut();
        Path src = Paths.get("src/main/java");
        Path dst = TARGET.resolve("app-src");
        Set<Path> wanted = new HashSet<>();
        int count = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become slashes so the lookup matches leftout.txt's forward-slash
                // paths on any platform.
                String rel = src.relativize(file).toString().replace('\\', '/');
                // Entries must be written as project-root paths beginning with src/main/java/,
                // because that prefix is added here before the lookup.
                if (skip.contains("src/main/java/" + rel)) continue;
                Path out = dst.resolve(rel);
                // Records every kept destination so that the sweep below can tell stale copies
                // apart.
                wanted.add(out);
                count++;
                copyIfChanged(file, out);
            }
        }
        // Deletes copies whose source was removed or newly left out; emptied directories stay
        // behind.
        if (Files.exists(dst)) {
            try (Stream<Path> files = Files.walk(dst)) {
                for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(file)) Files.delete(file);
                }
            }
        }
        return count;
    }

    static void copyIfChanged(Path from, Path to) throws IOException {
        byte[] data = Files.readAllBytes(from);
        // Returns early when the bytes match, so an unchanged copy keeps its old modification
        // time.
        if (Files.exists(to) && java.util.Arrays.equals(data, Files.readAllBytes(to))) return;
        Files.createDirectories(to.getParent());
        Files.write(to, data);
    }

    // ---- 2. AARs ----

    static Map<String, Path> unpackAars() throws IOException {
        // A TreeMap keeps AAR names sorted, which fixes the order of the -S arguments in runAapt
        // and of the R.txt scan in writeLibraryRs.
        Map<String, Path> result = new TreeMap<>();
        Path aarDir = TARGET.resolve("aars");
        if (!Files.isDirectory(aarDir)) return result;
        Path classes = TARGET.resolve("classes");
        Files.createDirectories(classes);
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aarDir)) {
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aarFiles) {
            // For example, lib-a.aar unpacks to target/aar/lib-a.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = TARGET.resolve("aar").resolve(name);
            // Two markers exist: one in the unpacked folder and one in target/classes, so if only
            // target/classes is removed, only the jar extraction is redone.
            Path stamp = out.resolve(".unpacked");
            Path classStamp = classes.resolve(".aar-" + name);
            if (!Files.exists(stamp)) {
                unzip(Files.newInputStream(aar), out, null);
                // fixRes runs only on the first unpack, so a change to its rules takes effect only
                // after the .unpacked marker is removed.
                if (Files.isDirectory(out.resolve("res"))) fixRes(out.resolve("res"), TARGET.resolve("aar-res").resolve(name));
                // The marker is created after all the work is done, so a failure partway through
                // repeats the unpack on the next run.
                Files.createFile(stamp);
            }
            if (!Files.exists(classStamp)) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                // Every jar extracts into the same directory with replacement, so a later jar
                // (libs jars sort after classes.jar) wins on a duplicate entry name. The manifest
                // is skipped because each jar carries one.
                for (Path jar : jars) unzip(Files.newInputStream(jar), classes, "META-INF/MANIFEST.MF");
                // Jetifying overwrites class files that are already extracted, so it runs only
                // after every jar of this AAR has been unzipped.
                for (Path jar : jars) jetify(jar, classes);
                Files.createFile(classStamp);
            }
            // AARs unpacked on earlier runs are listed too, so aapt and the R step still see them.
            result.put(name, out);
        }
        return result;
    }

    /** Unpacks each annotation processor jar of target/processors beside it, jetified as a Gradle build's are. */
    static void unpackProcessors() throws IOException {
        Path dir = TARGET.resolve("processors");
        if (!Files.isDirectory(dir)) return;
        List<Path> jars;
        try (Stream<Path> s = Files.list(dir)) {
            jars = s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList());
        }
        for (Path jar : jars) {
            // A trailing dash plus digits and dots is stripped, so proc-1.0.jar unpacks to
            // target/processors/proc.
            Path out = dir.resolve(jar.getFileName().toString().replaceAll("-[0-9.]+\\.jar$", ""));
            // An existing directory is taken to mean the jar was handled on an earlier run.
            if (Files.exists(out)) continue;
            unzip(Files.newInputStream(jar), out, null);
            jetify(jar, out);
        }
    }

    static void unzip(InputStream in, Path out, String skipPrefix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (skipPrefix != null && e.getName().startsWith(skipPrefix)) continue;
                // Entry names are resolved and normalized, and any that land outside out, such as
                // ../x, are dropped.
                Path p = out.resolve(e.getName()).normalize();
                if (!p.startsWith(out)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(p);
                } else {
                    Files.createDirectories(p.getParent());
                    // Files.copy reads only up to the end of the current entry from the zip
                    // stream. The try block closes the stream, and so the caller's input stream as
                    // well.
                    Files.copy(zip, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The support-library classes that the older AARs name, and their androidx homes. */
    static final Map<String, String> SUPPORT_TO_ANDROIDX = Map.ofEntries(
            Map.entry("v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
            Map.entry("v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
            Map.entry("v4/app/Fragment", "androidx/fragment/app/Fragment"),
            Map.entry("v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
            Map.entry("v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"),
            Map.entry("v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
            Map.entry("design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"));
    /**
     * Group 1 is the separator, and the back-reference forces the same separator throughout. Group
     * 2 holds the lowercase package segments and group 3 a class name starting with a capital. For
     * example, in Landroid/support/v4/app/Fragment$SavedState; the match stops before $, so the
     * result is Landroid/androidx/fragment/app/Fragment$SavedState; wait, the leading L is kept,
     * giving Landroidx/fragment/app/Fragment$SavedState;.
     */
    static final Pattern SUPPORT_NAME = Pattern.compile("android([/.])support\\1([a-z0-9]+(?:\\1[a-z0-9]+)*)\\1([A-Z][A-Za-z0-9]*)");

    static String toAndroidx(String text) {
        // A cheap check that skips the regex for the many pool strings that name no support
        // package.
        if (!text.contains("android/support/") && !text.contains("android.support.")) return text;
        Matcher m = SUPPORT_NAME.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String sep = m.group(1);
            String pkg = m.group(2).replace(sep, "/");
            // The whole annotation package maps one to one; for example,
            // android.support.annotation.NonNull becomes androidx.annotation.NonNull, with dots
            // restored from sep.
            String target = pkg.equals("annotation") ? "androidx/annotation/" + m.group(3)
                    : SUPPORT_TO_ANDROIDX.get(pkg + "/" + m.group(3));
            // Names absent from the table stay as they were. Quoting is needed because class names
            // may contain $, which appendReplacement would read as a group reference.
            m.appendReplacement(out, Matcher.quoteReplacement(target == null ? m.group() : target.replace("/", sep)));
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * Rewrites the support-library names in the constant pools of a jar's classes already unpacked in out, and
     * LogisticsCenter as registerRouteTables says.
     */
    static void jetify(Path jar, Path out) throws IOException {
        // Reads the original jar rather than the extracted files, so each pass starts from the
        // unrewritten bytes.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (!e.getName().endsWith(".class")) continue;
                byte[] data = zip.readAllBytes();
                byte[] fixed = jetifyClass(data);
                // LogisticsCenter gets the route tables whether or not any name in it was renamed.
                if (e.getName().equals(LOGISTICS_CENTER)) fixed = registerRouteTables(fixed);
                // Identity comparison works because jetifyClass returns its input array when
                // nothing changed, and registerRouteTables always returns a new one; unchanged
                // classes are not rewritten.
                if (fixed != data) Files.write(out.resolve(e.getName()), fixed);
            }
        }
    }

    static byte[] jetifyClass(byte[] data) throws IOException {
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(data));
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(data.length + 256);
        java.io.DataOutputStream out = new java.io.DataOutputStream(buffer);
        // Magic number, then the minor and major versions, copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The constant-pool count is one more than the number of entries, as copyPool's loop from
        // 1 expects.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean[] changed = {false};
        // The lambda records a change through a one-element array because it cannot assign a local
        // variable.
        copyPool(in, out, count, s -> {
            String t = toAndroidx(s);
            changed[0] |= !t.equals(s);
            return t;
        }, new HashMap<>());
        if (!changed[0]) return data;
        // Renaming changes only the text of Utf8 entries, never the number of entries, so
        // everything after the pool can be copied verbatim with its indices still valid.
        out.write(in.readAllBytes());
        out.flush();
        return buffer.toByteArray();
    }

    /** Copies the count-1 entries of a class's constant pool, passing each UTF-8 text through map and noting its index. */
    static void copyPool(java.io.DataInputStream in, java.io.DataOutputStream out, int count,
                         java.util.function.UnaryOperator<String> map, Map<String, Integer> utf8) throws IOException {
        // Index 0 is unused in the class-file format, so numbering starts at 1 and the recorded
        // indices match the real pool slots.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the two-byte-length modified UTF-8 that class files
                    // store, so text that was not renamed round-trips unchanged.
                    String t = map.apply(in.readUTF());
                    // putIfAbsent keeps the first slot when two entries carry the same text.
                    utf8.putIfAbsent(t, i);
                    out.writeUTF(t);
                    break;
                }
                // Integer, Float, the three member references, NameAndType, Dynamic and
                // InvokeDynamic each have a 4-byte body.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and Double occupy two pool slots, so the index skips one.
                    i++;
                    break;
                // Class, String, MethodType, Module and Package each hold a single 2-byte index.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                // MethodHandle: a reference-kind byte, then a 2-byte index.
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
    }

    /**
     * The route tables that ARouter's LogisticsCenter.loadRouterMap() registers: arouter-api's own and those that
     * arouter-compiler generates for this app (AROUTER_MODULE_NAME "app" in pom.xml). A missing one is skipped.
     */
    static final String LOGISTICS_CENTER = "com/alibaba/android/arouter/core/LogisticsCenter.class";
    static final List<String> ROUTE_TABLES = List.of("Root$$arouterapi", "Providers$$arouterapi",
            "Root$$app", "Providers$$app", "Interceptors$$app");

    /**
     * Does what the arouter-register Gradle plugin does: loadRouterMap() ends with register("...") for each route
     * table, so that ARouter.init finds them without scanning dex files (which a JVM host has none of).
     */
    static byte[] registerRouteTables(byte[] data) throws IOException {
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(data));
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(data.length + 512);
        java.io.DataOutputStream out = new java.io.DataOutputStream(buffer);
        // readLong consumes the 4-byte magic number plus the 2-byte minor and major versions in
        // one call.
        out.writeLong(in.readLong());            // magic and version
        int count = in.readUnsignedShort();
        java.io.ByteArrayOutputStream poolBytes = new java.io.ByteArrayOutputStream();
        Map<String, Integer> utf8 = new HashMap<>();
        // The pool is buffered because the new Methodref needs this_class, which follows the pool
        // in the file, and the utf8 map supplies the indices of names already present.
        copyPool(in, new java.io.DataOutputStream(poolBytes), count, s -> s, utf8);
        int access = in.readUnsignedShort(), thisClass = in.readUnsignedShort();
        // New entries: NameAndType and Methodref of register(String), then a Utf8 and a String per table.
        out.writeShort(count + 2 + 2 * ROUTE_TABLES.size());
        poolBytes.writeTo(out);
        out.writeByte(12);
        // Requires the class to already contain the Utf8 texts register and (Ljava/lang/String;)V.
        out.writeShort(utf8.get("register"));
        out.writeShort(utf8.get("(Ljava/lang/String;)V"));
        out.writeByte(10);
        // The Methodref points at this class itself, so register is called as a static method of
        // LogisticsCenter.
        out.writeShort(thisClass);
        out.writeShort(count);
        for (String table : ROUTE_TABLES) {
            out.writeByte(1);
            out.writeUTF("com.alibaba.android.arouter.routes.ARouter$$" + table);
            out.writeByte(8);
            // The String entry points at the Utf8 written just before it; for example, the third
            // table (index 2) with a count of 100 gives Utf8 106 and String 107.
            out.writeShort(count + 2 + 2 * ROUTE_TABLES.indexOf(table));
        }
        // access_flags and this_class were read before the new entries were written and are
        // emitted now, followed by super_class.
        out.writeShort(access);
        out.writeShort(thisClass);
        out.writeShort(in.readUnsignedShort());
        int interfaces = in.readUnsignedShort();
        out.writeShort(interfaces);
        for (int i = 0; i < interfaces; i++) out.writeShort(in.readUnsignedShort());
        for (int kind = 0; kind < 2; kind++) {   // fields, then methods
            int members = in.readUnsignedShort();
            out.writeShort(members);
            for (int m = 0; m < members; m++) {
                out.writeShort(in.readUnsignedShort());
                int name = in.readUnsignedShort();
                out.writeShort(name);
                out.writeShort(in.readUnsignedShort());
                int attributes = in.readUnsignedShort();
                out.writeShort(attributes);
                for (int a = 0; a < attributes; a++) {
                    int attrName = in.readUnsignedShort();
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    // Only a method's Code attribute is touched, identified by comparing pool
                    // indices with the first slots of loadRouterMap and Code.
                    if (kind == 1 && name == utf8.get("loadRouterMap") && attrName == utf8.get("Code")) {
                        body = registerCode(body, count);
                    }
                    out.writeShort(attrName);
                    // The length is written from the body as rebuilt, since registerCode makes it
                    // longer.
                    out.writeInt(body.length);
                    out.write(body);
                }
            }
        }
        // The class-level attributes follow unchanged.
        out.write(in.readAllBytes());
        out.flush();
        return buffer.toByteArray();
    }

    /** loadRouterMap's Code attribute: its own code up to the return, then ldc_w name; invokestatic register per table. */
    static byte[] registerCode(byte[] body, int firstNew) throws IOException {
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(body));
        // Only the stack depth, the local count and the bytecode are read; the rest of the
        // attribute is not used.
        int maxStack = in.readUnsignedShort(), maxLocals = in.readUnsignedShort();
        byte[] code = new byte[in.readInt()];
        in.readFully(code);
        // The final return byte is dropped and re-added after the calls, so the calls run just
        // before the method returns.
        if ((code[code.length - 1] & 0xff) != 0xb1) throw new IOException("loadRouterMap does not end in return");
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(buffer);
        // Each ldc_w pushes one string, which the following invokestatic consumes, so one stack
        // slot is enough for the added code.
        out.writeShort(Math.max(maxStack, 1));
        out.writeShort(maxLocals);
        // Each table adds 6 bytes: ldc_w with a 2-byte index and invokestatic with a 2-byte index.
        // Five tables add 30 bytes, and the dropped and re-added return cancel out.
        out.writeInt(code.length + 6 * ROUTE_TABLES.size());
        out.write(code, 0, code.length - 1);
        for (int i = 0; i < ROUTE_TABLES.size(); i++) {
            out.writeByte(0x13);                  // ldc_w
            // firstNew+3+2i is table i's String entry and firstNew+1 is the Methodref; with a
            // firstNew of 100, the first pair loads 103 and calls 101.
            out.writeShort(firstNew + 3 + 2 * i);
            out.writeByte(0xb8);                  // invokestatic
            out.writeShort(firstNew + 1);
        }
        out.writeByte(0xb1);                      // return
        out.writeShort(0);                        // no exception table
        out.writeShort(0);                        // no attributes
        out.flush();
        return buffer.toByteArray();
    }

    /**
     * Matches both <id name="x"/> and <id name="x"></id>, capturing x for an <item type="id">
     * rewrite.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Macro elements are removed entirely, whether self-closing or with text content.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\b[^>]*(/>|>[^<]*</macro>)");
    /**
     * Matches attr tags that name an android: attribute; their format attribute is removed below,
     * so <attr name="android:textSize" format="dimension"/> becomes <attr
     * name="android:textSize"/>.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
    /**
     * A dimen whose value ends in % is removed as a whole element.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"[^\"]+\">[^<]*%</dimen>");

    /** Copies an AAR's res folder, rewriting what aapt v1 can't read. */
    static void fixRes(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(file).toString());
                Files.createDirectories(out.getParent());
                // Only the immediate parent folder decides the treatment, so values-v21 counts as
                // a values folder.
                String dir = file.getParent().getFileName().toString();
                if (!file.toString().endsWith(".xml")) {
                    // Files that are not XML, such as images, are copied byte for byte.
                    Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                if (dir.startsWith("values")) {
                    text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    text = MACRO.matcher(text).replaceAll("");
                    text = ANDROID_ATTR.matcher(text).replaceAll(r -> Matcher.quoteReplacement(
                            r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    text = PERCENT_DIMEN.matcher(text).replaceAll("");
                } else {
                    // Outside values folders, every "@id/ reference becomes "@+id/, so an id is
                    // declared where it is used.
                    text = text.replace("\"@id/", "\"@+id/");
                }
                Files.write(out, text.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    // ---- 3. aapt ----

    static void runAapt(String frameworkRes, Map<String, Path> aars, Path rTxtDir) throws Exception {
        Path gen = TARGET.resolve("generated-sources").resolve("r");
        Files.createDirectories(gen);
        Files.createDirectories(rTxtDir);
        // -m and -J write R.java under package folders in gen, and --extra-packages gives the
        // listed packages an R with the same ids. --output-text-symbols produces the R.txt that
        // writeLibraryRs reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes,
                "-F", TARGET.resolve("app.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", rTxtDir.toString(), "--extra-packages",
                "com.hjq.base:com.hjq.bar:com.hjq.shape:com.huawei.hms.scankit"));
        // aapt v1 gives priority to the leftmost -S folder, so app resources come first, then
        // stubs, then AAR resources in name order; --auto-add-overlay lets the later folders add
        // new names.
        for (String res : List.of("src/main/res", "stubs/res")) {
            if (Files.isDirectory(Paths.get(res))) cmd.addAll(List.of("-S", res));
        }
        for (String name : aars.keySet()) {
            Path res = TARGET.resolve("aar-res").resolve(name);
            if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        }
        // Assets are optional; Robolectric's config still names this path either way.
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        // inheritIO shows aapt's output in the build log, and a nonzero exit code stops the build
        // with the full command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    // ---- 4. R classes of the libraries ----

    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    static void writeLibraryRs(Map<String, Path> aars, Path appRTxt) throws IOException {
        // For example, the R.txt line "int id foo 0x7f0a0001" is stored as "id foo" -> "int
        // 0x7f0a0001". A styleable array line keeps its whole brace list because the split is
        // limited to 4 parts.
        Map<String, String> values = new LinkedHashMap<>();   // "type name" -> "javaType value"
        for (String line : Files.readAllLines(appRTxt, StandardCharsets.UTF_8)) {
            String[] parts = line.split(" ", 4);
            // Lines with fewer than four parts are skipped.
            if (parts.length == 4) values.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path aar : aars.values()) {
            Path manifest = aar.resolve("AndroidManifest.xml");
            Path rTxt = aar.resolve("R.txt");
            if (!Files.exists(manifest) || !Files.exists(rTxt)) continue;
            Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
            // AARs without a package attribute, and those using the app's own package or
            // com.hjq.base, get no R class from this step.
            if (!m.find() || m.group(1).equals(APP_PACKAGE) || m.group(1).equals("com.hjq.base")) continue;
            // AARs that share a package merge their names into one sorted set, so one R is written
            // per package.
            Set<String> names = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) names.add(parts[1] + " " + parts[2]);
            }
        }
        Path gen = TARGET.resolve("generated-sources").resolve("r");
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String key : e.getValue()) {
                String value = values.get(key);
                // Names that are missing from the app's R.txt are dropped; all values come from
                // the app, so library code uses the app's ids.
                if (value == null) continue;
                String[] tn = key.split(" ");
                String[] jv = value.split(" ", 2);
                String decl = jv[0].equals("int[]")
                        ? "    public static final int[] " + tn[1] + " = " + jv[1] + ";\n"
                        : "    public static final int " + tn[1] + " = " + jv[1] + ";\n";
                // The type becomes the nested class; for example, "styleable Foo_bar" lands in
                // R.styleable.
                classes.computeIfAbsent(tn[0], k -> new StringBuilder()).append("  ").append(decl);
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
                java.append("  public static final class ").append(c.getKey()).append(" {\n")
                        .append(c.getValue()).append("  }\n");
            }
            java.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            String text = java.toString();
            // The file is rewritten only when its text changed, so an unchanged R keeps its old
            // timestamp.
            if (!Files.exists(out) || !text.equals(Files.readString(out))) Files.writeString(out, text);
        }
    }

    // ---- 5. Robolectric's configuration ----

    static void writeTestConfig() throws IOException {
        Path out = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        // Absolute paths let the tests find these files whatever their working directory; this
        // file is rewritten on every run.
        String text = "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + TARGET.resolve("app.ap_").toAbsolutePath() + "\n"
                + "android_merged_assets=" + Paths.get("src/main/assets").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.writeString(out, text);
    }
}

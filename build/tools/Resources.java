/*
 * Builds an Android app's compiled resources and the Java R classes from command-line options.
 * main unpacks the AARs, compiles each res folder with aapt2 in parallel, and links them twice
 * against the framework APK plus a generated patch APK. The first link only reports the real
 * resource names. writeStableIds matches those names against ids found in the committed R sources,
 * so that the second link keeps those ids, and checkPins reports any id that did not hold. The
 * linked R.txt then drives writeRClasses. The static opts map must be filled by main before path()
 * is used, and warn() adds to the warnings total printed at the end.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Builds the app's resources with Debian's aapt2 and writes the R classes that the sources and the libraries use.
 *
 * Usage: java Resources.java --aars DIR --res DIR --assets DIR --manifest FILE --sources DIR --android-all JAR
 *        --framework APK --work DIR --java-out DIR --test-resources-out DIR
 *
 * Steps: unpack each AAR's res/, R.txt and manifest; compile every res folder with aapt2; build a small "framework
 * patch" APK holding the android resources newer than framework-res.apk (API 29), with android-all's ids; pin the
 * ids that the committed R classes and R pieces of the sources hold (aapt2 --stable-ids); link everything into
 * resources.apk; write the R classes (library ones from each R.txt, and one for every package that the sources name
 * as having an R); write Robolectric's test_config.properties.
 *
 * Debian's aapt2 (2.19) needs two fixes for today's AARs: material's macros are expanded as text (expandMacros), and
 * the framework patch supplies the android resources after API 29 (frameworkPatch). Everything else links as it is.
 */
public class Resources {
    /**
     * The tool is started by name, so ProcessBuilder looks it up on the PATH of the running
     * process.
     */
    static final String AAPT2 = "aapt2";
    /**
     * The R inner class names that count as resource types. scanSources uses them to tell a
     * reference such as R.string.title from other dotted names, so a type missing here is never
     * collected as a reference and never makes its package get an R.
     */
    static final Set<String> TYPES = Set.of("anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable",
            "font", "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "navigation", "plurals",
            "raw", "string", "style", "styleable", "transition", "xml");

    /**
     * Option name without its leading dashes, mapped to its value; filled once by main and read
     * through path().
     */
    static Map<String, String> opts = new HashMap<>();
    /**
     * Count of warn() calls, printed in the final summary; warn is only called from the main
     * thread.
     */
    static int warnings;

    /**
     * The steps run in a fixed order because each one reads files that an earlier one wrote under
     * work. Wiping work and java-out first keeps output of an earlier run from leaking into this
     * one.
     */
    public static void main(String[] args) throws Exception {
        long start = System.nanoTime();
        // Options come as name/value pairs. The bound i + 1 < args.length means a last argument
        // without a value is never read, and a repeated option keeps its last value.
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (!args[i].startsWith("--")) {
                fail("unexpected argument " + args[i]);
            }
            opts.put(args[i].substring(2), args[i + 1]);
        }
        // Every option must be given, even res and assets, whose directories may be absent; later
        // steps test those with Files.isDirectory.
        for (String required : List.of("aars", "res", "assets", "manifest", "sources", "android-all", "framework",
                "work", "java-out", "test-resources-out")) {
            if (!opts.containsKey(required)) {
                fail("missing --" + required);
            }
        }
        Path work = path("work");
        Path javaOut = path("java-out");
        // Both trees are deleted and recreated, so stale R classes of packages that are no longer
        // referenced disappear.
        deleteTree(work);
        deleteTree(javaOut);
        Files.createDirectories(work);
        Files.createDirectories(javaOut);

        // 1. Unpack the AARs.
        List<Library> libraries = unpackAars(path("aars"), work.resolve("aars"));

        // 2. Compile each library's res and the app's res, in parallel (aapt2 compile --dir: one zip of flat files).
        Path compiled = Files.createDirectories(work.resolve("compiled"));
        // flats is the -R order for the link: libraries in natural file order first, then the
        // app's res last, so the app's overlay values take precedence over the libraries'.
        List<Path> flats = new ArrayList<>();
        // Maps each res folder to its output zip; LinkedHashMap keeps the submission order that
        // compileAll follows.
        Map<Path, Path> toCompile = new LinkedHashMap<>();
        int n = 0;
        for (Library library : libraries) {
            if (library.res != null) {
                // Rewrites the unpacked XML files in place, so it must run before the folder is
                // compiled.
                expandMacros(library.res);
                // The three-digit counter keeps names unique and in link order, e.g.
                // 000-core-1.7.0.flata, then 001-core-1.13.1.flata.
                Path flat = compiled.resolve(String.format("%03d-%s.flata", n++, library.name));
                toCompile.put(library.res, flat);
                flats.add(flat);
            }
        }
        Path appRes = path("res");
        Path appFlat = compiled.resolve("app.flata");
        // The app's res folder is optional; without it only library resources are linked.
        if (Files.isDirectory(appRes)) {
            toCompile.put(appRes, appFlat);
            flats.add(appFlat);
        }
        // Returns only when every compile has finished, because the link below needs every zip.
        compileAll(toCompile);

        // 3. The framework patch.
        Path framework = path("framework");
        // The patch APK is passed with -I next to the framework, so newer android: references
        // resolve.
        Path patch = frameworkPatch(framework, path("android-all"), work.resolve("framework-patch"));

        // The manifest copy that is linked and handed to Robolectric.
        String manifestText = Files.readString(path("manifest"));
        // The first package="..." in the text, found by a regular expression rather than an XML
        // parser.
        String appPackage = attribute(manifestText, "package");
        if (appPackage == null) {
            fail("no package attribute in " + path("manifest"));
        }
        // Defaults of 21 and 34 apply when the manifest states no level; the same values go to
        // aapt2 and into the manifest copy.
        String minSdk = Optional.ofNullable(attribute(manifestText, "android:minSdkVersion")).orElse("21");
        String targetSdk = Optional.ofNullable(attribute(manifestText, "android:targetSdkVersion")).orElse("34");
        // Only a manifest without a <uses-sdk element is changed. Otherwise the text is kept, and
        // the levels passed to the link are the ones attribute found in it.
        if (!manifestText.contains("<uses-sdk")) {
            // Robolectric reads the SDK levels from the manifest text, so the copy states the levels that are linked.
            manifestText = manifestText.replaceFirst("(<manifest\\b[^>]*>)", "$1\n    <uses-sdk "
                    + "android:minSdkVersion=\"" + minSdk + "\" android:targetSdkVersion=\"" + targetSdk + "\" />");
        }
        // The copy in work is what both links read and what test_config.properties points to.
        Path manifest = work.resolve("AndroidManifest.xml");
        Files.writeString(manifest, manifestText);

        // The common arguments of both link passes. -I is given twice, for the real framework and
        // for the patch. --auto-add-overlay lets an -R overlay add new resources, not only
        // override existing ones.
        List<String> link = new ArrayList<>(List.of(AAPT2, "link", "-I", framework.toString(), "-I", patch.toString(),
                "--manifest", manifest.toString(), "--auto-add-overlay", "--min-sdk-version", minSdk,
                "--target-sdk-version", targetSdk));
        Path assets = path("assets");
        if (Files.isDirectory(assets)) {
            // The assets folder is optional, like res.
            link.addAll(List.of("-A", assets.toString()));
        }
        for (Path flat : flats) {
            link.addAll(List.of("-R", flat.toString()));
        }

        // 4. Pinned ids: a first link tells the real names of the compiled resources, the second one pins the ids.
        Sources sources = scanSources(path("sources"));
        // aapt2 writes lines of the form package:type/name = 0x... for every resource, which
        // writeStableIds reads.
        Path allIds = work.resolve("pass1-ids.txt");
        // A copy, so that -o and --emit-ids of this pass never reach the second link.
        List<String> pass1 = new ArrayList<>(link);
        pass1.addAll(List.of("-o", work.resolve("pass1.apk").toString(), "--emit-ids", allIds.toString()));
        run(pass1, "aapt2 link");
        Path stableIds = work.resolve("stable-ids.txt");
        // Holds {pinned, skipped} for the summary.
        int[] pinCounts = writeStableIds(sources, libraries, appRes, appPackage, allIds, stableIds);
        // Only the emitted ids of the first pass are used; its APK is thrown away.
        Files.delete(work.resolve("pass1.apk"));

        // 5. The link, with the pinned ids.
        Path apk = work.resolve("resources.apk");
        Path rTxt = work.resolve("R.txt");
        // The second pass appends to the shared list, so it links the same inputs with the same
        // options as the first.
        link.addAll(List.of("--stable-ids", stableIds.toString(), "-o", apk.toString(), "--output-text-symbols",
                rTxt.toString()));
        run(link, "aapt2 link");
        // type -> name -> value, as written in the linked R.txt; both checkPins and writeRClasses
        // read it.
        Map<String, Map<String, String>> linked = readRTxt(rTxt);
        // Only warns; a pin that did not hold does not stop the build.
        checkPins(stableIds, linked);

        // 6. R classes.
        int[] rCounts = writeRClasses(libraries, sources, linked, javaOut, work.resolve("missing-symbols.txt"));

        // 7. Robolectric's test config.
        Path config = path("test-resources-out").resolve("com/android/tools/test_config.properties");
        // The properties file goes under com/android/tools in the test resources.
        Files.createDirectories(config.getParent());
        // Absolute paths let the tests find the manifest and APK from any working directory.
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");

        // Counts every linked symbol of every type, styleable arrays and indexes included.
        int symbols = linked.values().stream().mapToInt(Map::size).sum();
        // Subtracting the app's own entry from toCompile leaves the number of AARs that had
        // resources.
        System.out.printf("Resources: %d AARs (%d with res), %d symbols linked into %s%n", libraries.size(),
                toCompile.size() - (Files.isDirectory(appRes) ? 1 : 0), symbols, apk);
        System.out.printf("Resources: %d ids pinned, %d skipped; R classes for %d packages (%d symbols); "
                        + "%d referenced symbols missing (see %s); %d warnings; %.1f s%n",
                pinCounts[0], pinCounts[1], rCounts[0], rCounts[1], rCounts[2], work.resolve("missing-symbols.txt"),
                warnings, (System.nanoTime() - start) / 1e9);
    }

    // ---------------------------------------------------------------- AARs

    static class Library {
        /**
         * The AAR file name without .aar; also names the unpack folder and the compiled zip.
         */
        String name;
        /**
         * The package attribute of the AAR's manifest; null without a manifest, and then
         * writeRClasses writes no R for this library.
         */
        String pkg;
        /**
         * Null unless res/ holds at least one regular file, so an empty res is never compiled.
         */
        Path res;
        /**
         * Null when the AAR has no R.txt.
         */
        Path rTxt;
    }

    /**
     * Extracts only what resource linking needs from each AAR into out/<name>, one Library per
     * AAR, including AARs with nothing extracted.
     */
    static List<Library> unpackAars(Path aars, Path out) throws IOException {
        List<Path> files;
        try (Stream<Path> list = Files.list(aars)) {
            // naturalOrder compares version numbers as numbers; this order sets the compile
            // numbering and the -R order.
            files = list.filter(p -> p.toString().endsWith(".aar")).sorted(Resources::naturalOrder).toList();
        }
        List<Library> libraries = new ArrayList<>();
        for (Path aar : files) {
            Library library = new Library();
            // Only a trailing .aar is removed, e.g. core-1.13.1.aar gives core-1.13.1.
            library.name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = out.resolve(library.name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    // Classes, jars and other AAR entries are skipped; directory entries are
                    // skipped because files get their parents created below.
                    if (entry.isDirectory() || !(name.startsWith("res/") || name.equals("R.txt")
                            || name.equals("AndroidManifest.xml"))) {
                        continue;
                    }
                    // An entry whose normalized path would fall outside the library's folder, such
                    // as one with ../ segments, is skipped.
                    Path target = dir.resolve(name).normalize();
                    if (!target.startsWith(dir)) {
                        continue;
                    }
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, target);
                    }
                }
            }
            // Read by regex, like the app's manifest.
            if (Files.exists(dir.resolve("AndroidManifest.xml"))) {
                library.pkg = attribute(Files.readString(dir.resolve("AndroidManifest.xml")), "package");
            }
            if (Files.exists(dir.resolve("R.txt"))) {
                library.rTxt = dir.resolve("R.txt");
            }
            // Files.walk includes the folder itself, so the anyMatch tests for a file at any
            // depth.
            if (Files.isDirectory(dir.resolve("res"))) {
                try (Stream<Path> walk = Files.walk(dir.resolve("res"))) {
                    if (walk.anyMatch(Files::isRegularFile)) {
                        library.res = dir.resolve("res");
                    }
                }
            }
            libraries.add(library);
        }
        return libraries;
    }

    /**
     * Fix for Debian's aapt2 (2.19), which knows no "macro" resource type (material 1.12.0 has 375): every
     * {@code <macro name="x">value</macro>} is dropped from the values files and each {@code @macro/x} in any XML
     * file of the same res folder is replaced by the macro's text, as the newer aapt2 does when it links.
     */
    static void expandMacros(Path res) throws IOException {
        // Captures the name and, lazily, the text up to the first </macro>. DOTALL lets the text
        // span lines, and the trailing whitespace is eaten so that removing a macro leaves no
        // blank line.
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        // Filled with putIfAbsent across files in sorted path order, so the first definition of a
        // name wins.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> walk = Files.walk(res)) {
            xmls = walk.filter(p -> p.toString().endsWith(".xml")).sorted().toList();
        }
        // Only files that define or use a macro are kept and later rewritten; all others stay
        // untouched.
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path xml : xmls) {
            String text = Files.readString(xml);
            if (text.contains("<macro") || text.contains("@macro/")) {
                texts.put(xml, text);
            }
        }
        // First pass: collect every definition and store the text with the definitions removed;
        // replaceAll resets the matcher after the find loop.
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            Matcher m = macro.matcher(e.getValue());
            while (m.find()) {
                macros.putIfAbsent(m.group(1), m.group(2).trim());
            }
            e.setValue(m.replaceAll(""));
        }
        // A macro name may hold letters, digits, '_' and '.'.
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            String text = e.getValue();
            // Up to ten rounds expand macros whose text names another macro: if x is @macro/y and
            // y is ?attr/z, round one yields @macro/y and round two yields ?attr/z. An unknown
            // name is left as it was, so its text keeps going through all ten rounds unchanged.
            for (int depth = 0; depth < 10 && text.contains("@macro/"); depth++) {
                // quoteReplacement makes '$' and '\' in a macro's text literal instead of group
                // references.
                text = use.matcher(text).replaceAll(m -> Matcher.quoteReplacement(
                        macros.getOrDefault(m.group(1), m.group())));
            }
            // Every kept file is written back, including ones whose text did not change.
            Files.writeString(e.getKey(), text);
        }
    }

    static void compileAll(Map<Path, Path> toCompile) throws Exception {
        // One worker per available processor, and at least one.
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()));
        try {
            List<Future<?>> futures = new ArrayList<>();
            for (Map.Entry<Path, Path> e : toCompile.entrySet()) {
                // Each res folder is one aapt2 compile process writing one zip.
                futures.add(pool.submit(() -> {
                    run(List.of(AAPT2, "compile", "--dir", e.getKey().toString(), "-o", e.getValue().toString()),
                            "aapt2 compile " + e.getKey());
                    return null;
                }));
            }
            // Futures are awaited in submission order. A non-zero aapt2 exit already ends the JVM
            // inside run through fail; the rethrown cause covers exceptions such as an IOException
            // while starting the process.
            for (Future<?> future : futures) {
                try {
                    future.get();
                } catch (ExecutionException ex) {
                    throw (Exception) ex.getCause();
                }
            }
        } finally {
            // shutdown in finally lets the pool's threads end even when a compile throws; by then
            // every future has been awaited or the error is on its way out.
            pool.shutdown();
        }
    }

    // ---------------------------------------------------------------- framework patch

    /**
     * Builds an APK of package "android" (id 0x01) that holds every resource of android-all's android.R that the
     * API 29 framework-res.apk lacks, under android-all's id, public, so that aapt2 can link the libraries'
     * references to newer framework resources (android:attr/lStar, android:color/system_*). It is only linked
     * against (-I); Robolectric serves the real values from android-all at run time.
     */
    static Path frameworkPatch(Path framework, Path androidAll, Path dir) throws Exception {
        // type/name of every resource in framework-res.apk, with names in javaName form so that
        // they compare with android.R field names.
        Set<String> known = new HashSet<>();
        // The dump's text is the only source of the framework's resource names.
        String dump = run(List.of(AAPT2, "dump", "resources", framework.toString()), "aapt2 dump");
        // Matches dump lines of the form "resource 0x... type/name", capturing the type and the
        // name.
        Matcher m = Pattern.compile("(?m)^\\s*resource 0x[0-9a-f]+ ([a-z]+)/(\\S+)").matcher(dump);
        while (m.find()) {
            known.add(m.group(1) + "/" + javaName(m.group(2)));
        }
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder publics = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        // The platform class loader as parent makes android.R load from the android-all jar and
        // not from this program's class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {androidAll.toUri().toURL()},
                ClassLoader.getPlatformClassLoader())) {
            // Each nested class of android.R is one resource type, named by its simple name.
            Class<?> r = loader.loadClass("android.R");
            for (Class<?> typeClass : r.getDeclaredClasses()) {
                String type = typeClass.getSimpleName();
                // styleable holds int[] arrays and index ints, not resources with ids of their
                // own.
                if (type.equals("styleable")) {
                    continue;
                }
                // Counts each type byte over the type's ids. An id is laid out as 0xPPTTEEEE
                // (package, type, entry), so 0x01010000 >> 16 & 0xff gives type byte 0x01.
                Map<Integer, Integer> typeBytes = new HashMap<>();
                for (Field field : typeClass.getDeclaredFields()) {
                    if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                        typeBytes.merge((field.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                    }
                }
                // The type byte that most fields share; a type with no int fields gets 0 and adds
                // nothing.
                int typeByte = typeBytes.isEmpty() ? 0
                        : Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                // Reads each static int field again; getInt(null) works because the fields are
                // static.
                for (Field field : typeClass.getDeclaredFields()) {
                    // A few newer attrs sit in a type of their own (0x01b7....); one type holds one type byte.
                    if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())
                            || known.contains(type + "/" + field.getName())
                            || ((field.getInt(null) >> 16) & 0xff) != typeByte) {
                        // Skips non-int fields, resources the framework already has, and fields
                        // whose type byte differs from the chosen one.
                        continue;
                    }
                    // android.R's field names write a style's dots as '_'; the framework's style names use only dots.
                    String name = type.equals("style") ? field.getName().replace('_', '.') : field.getName();
                    // values.xml declares the resource; public.xml below gives it android-all's
                    // id.
                    values.append("  ").append(placeholder(type, name)).append('\n');
                    // The public id keeps android-all's numbering, so code compiled against
                    // android.R sees the same ids that Robolectric serves.
                    publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", type, name,
                            field.getInt(null)));
                    count++;
                }
            }
        }
        values.append("</resources>\n");
        publics.append("</resources>\n");
        // aapt2 compile --dir expects a res folder with typed subfolders.
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        Files.writeString(dir.resolve("res/values/public.xml"), publics);
        // package android is what -x, the app-as-framework link mode, expects.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\" />\n");
        // Compiled the same way as the other res folders, into one zip.
        Path flat = dir.resolve("patch.flata");
        run(List.of(AAPT2, "compile", "--dir", dir.resolve("res").toString(), "-o", flat.toString()),
                "aapt2 compile (framework patch)");
        // The resulting APK is only used with -I and returned to main.
        Path apk = dir.resolve("framework-patch.apk");
        // -x gives the package the framework's id 0x01 (this aapt2 refuses --package-id 0x01).
        run(List.of(AAPT2, "link", "-x", "--manifest",
                dir.resolve("AndroidManifest.xml").toString(), "-o", apk.toString(), flat.toString()),
                "aapt2 link (framework patch)");
        // The count covers every type, attrs and styles included.
        System.out.println("Resources: framework patch holds " + count + " android resources newer than API 29");
        return apk;
    }

    /** A value of the right type for a patch entry; only its name and id matter. */
    static String placeholder(String type, String name) {
        // Each type gets the shortest value aapt2 accepts for it. Only the name and the public id
        // matter, since the patch is only linked against.
        switch (type) {
            case "attr":
                return "<attr name=\"" + name + "\" />";
            case "style":
                return "<style name=\"" + name + "\" />";
            case "color":
            case "drawable":
                // color and drawable both accept a color literal; transparent black is used.
                return "<item type=\"" + type + "\" name=\"" + name + "\">#00000000</item>";
            case "dimen":
                return "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string":
                return "<string name=\"" + name + "\"></string>";
            case "bool":
                return "<bool name=\"" + name + "\">false</bool>";
            case "integer":
                return "<integer name=\"" + name + "\">0</integer>";
            case "fraction":
                return "<item type=\"fraction\" name=\"" + name + "\">0%</item>";
            case "id":
                return "<item type=\"id\" name=\"" + name + "\" />";
            case "array":
                return "<array name=\"" + name + "\" />";
            case "plurals":
                return "<plurals name=\"" + name + "\"><item quantity=\"other\"></item></plurals>";
            default:
                // Any other type, e.g. layout or xml, gets an item with @null.
                return "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>";
        }
    }

    // ---------------------------------------------------------------- sources

    static class Sources {
        /** package -> types of its committed R pieces (R$t.java); "*" when the whole R.java is committed. */
        Map<String, Set<String>> committed = new TreeMap<>();
        /** Committed literal ids: type -> field name -> id, in file order. */
        List<String[]> pins = new ArrayList<>();
        /** Committed styleable arrays and index fields: package -> array name -> ids, and "pkg:name" -> index. */
        Map<String, int[]> arrays = new LinkedHashMap<>();
        /**
         * Committed styleable index fields: "pkg:Styleable_attr" -> position in the array.
         */
        Map<String, Integer> indexes = new HashMap<>();
        /**
         * Packages that the sources treat as owning an R class; writeRClasses writes one for each.
         */
        Set<String> rPackages = new TreeSet<>();
        /**
         * Every referenced resource as "type/name", pooled across all packages.
         */
        Set<String> references = new TreeSet<>();
    }

    /**
     * The first package line of a file; Java and Kotlin share this form.
     */
    static final Pattern PACKAGE = Pattern.compile("(?m)^\\s*package\\s+([\\w.]+)");
    /**
     * An import of some package's R, with an optional Kotlin "as Alias" and an optional semicolon
     * for Kotlin.
     */
    static final Pattern IMPORT_R = Pattern.compile("(?m)^\\s*import\\s+([\\w.]+)\\.R(\\s+as\\s+(\\w+))?\\s*;?\\s*$");
    /**
     * A fully qualified reference: lowercase package segments, then .R.type.name. E.g.
     * com.example.lib.R.string.title yields package com.example.lib and type string.
     */
    static final Pattern QUALIFIED_R = Pattern.compile("(?<![\\w.$])((?:[a-z]\\w*\\.)+[a-z]\\w*)\\.R\\.(\\w+)\\.\\w+");
    /**
     * An unqualified R.type.name; the lookbehind rules out matches inside a longer name.
     */
    static final Pattern BARE_R = Pattern.compile("(?<![\\w.$])R\\.(\\w+)\\.\\w+");

    static Sources scanSources(Path root) throws IOException {
        Sources sources = new Sources();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            // Java and Kotlin files, sorted so that the scan order, and so the order of pins, is
            // stable.
            files = walk.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).sorted().toList();
        }
        List<String> texts = new ArrayList<>();
        // Names under which the sources reach an R class; "R" is always one of them.
        Set<String> aliases = new TreeSet<>(Set.of("R"));
        for (Path file : files) {
            String text = Files.readString(file);
            String fileName = file.getFileName().toString();
            Matcher pm = PACKAGE.matcher(text);
            String pkg = pm.find() ? pm.group(1) : "";
            // R.java and R$type.java are committed R classes: read for ids to pin and not scanned
            // for references.
            if (fileName.equals("R.java") || fileName.matches("R\\$\\w+\\.java")) {
                // Comments are stripped so that commented-out fields are neither pinned nor taken
                // as styleables.
                readCommitted(sources, pkg, fileName, stripComments(text));
                continue;
            }
            texts.add(text);
            boolean importsR = false;
            Matcher im = IMPORT_R.matcher(text);
            while (im.find()) {
                // The imported package gets an R whether the import has an alias or not.
                addRPackage(sources, im.group(1));
                if (im.group(3) != null) {
                    aliases.add(im.group(3));
                } else {
                    // A plain import of R means a bare R in this file is the imported one, not the
                    // file's own package's.
                    importsR = true;
                }
            }
            Matcher qm = QUALIFIED_R.matcher(text);
            while (qm.find()) {
                if (TYPES.contains(qm.group(2))) {
                    addRPackage(sources, qm.group(1));
                }
            }
            // With no plain import, a bare R resolves to the file's own package; one match of a
            // known type is enough.
            if (!importsR && !pkg.isEmpty()) {
                Matcher bm = BARE_R.matcher(text);
                while (bm.find()) {
                    if (TYPES.contains(bm.group(1))) {
                        addRPackage(sources, pkg);
                        break;
                    }
                }
            }
        }
        // The second pass needs every alias from every file. The lookbehind lets a match start
        // after a '.', so com.x.R.string.y also yields R.string.y.
        Pattern ref = Pattern.compile(
                "(?<![\\w$])(?:android\\.)?(" + String.join("|", aliases) + ")\\.(\\w+)\\.(\\w+)");
        for (String text : texts) {
            Matcher m = ref.matcher(text);
            while (m.find()) {
                // android.R references are left out; every other match counts, whatever package
                // its R belongs to.
                if (TYPES.contains(m.group(2)) && !m.group().startsWith("android.")) {
                    sources.references.add(m.group(2) + "/" + m.group(3));
                }
            }
        }
        return sources;
    }

    /**
     * android.R belongs to the platform, so no R class is written for it.
     */
    static void addRPackage(Sources sources, String pkg) {
        if (!pkg.equals("android")) {
            sources.rPackages.add(pkg);
        }
    }

    /**
     * A field with a decimal or hex literal.
     */
    static final Pattern INT_FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    /**
     * name = { ... } or name = new int[] { ... }, with no nested braces inside.
     */
    static final Pattern ARRAY_VALUE = Pattern.compile("(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\s*]\\s*)?\\{([^{}]*)}");

    /** Reads a committed R.java (nested classes per type) or an R piece R$type.java (one top-level class). */
    static void readCommitted(Sources sources, String pkg, String fileName, String text) {
        // A whole R.java marks its package with "*", so writeRClasses writes no R for it.
        if (fileName.equals("R.java")) {
            sources.committed.computeIfAbsent(pkg, k -> new TreeSet<>()).add("*");
            // Every class X { other than R itself is read as a type class.
            Matcher m = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(text);
            while (m.find()) {
                if (!m.group(1).equals("R")) {
                    readCommittedClass(sources, pkg, m.group(1), body(text, m.end() - 1));
                }
            }
        } else {
            // E.g. R$string.java gives type string: the first two characters are R$.
            String type = fileName.substring(2, fileName.length() - ".java".length());
            sources.committed.computeIfAbsent(pkg, k -> new TreeSet<>()).add(type);
            // The type class of an R piece is R$type; without it only the committed marker is
            // recorded.
            Matcher m = Pattern.compile("class\\s+R\\$" + Pattern.quote(type) + "\\s*\\{").matcher(text);
            if (m.find()) {
                readCommittedClass(sources, pkg, type, body(text, m.end() - 1));
            }
        }
    }

    static void readCommittedClass(Sources sources, String pkg, String type, String body) {
        Matcher m = INT_FIELD.matcher(body);
        while (m.find()) {
            // Long.decode accepts hex ids above 0x7fffffff; the cast keeps the low 32 bits, so
            // 0xffffffff becomes -1.
            long value = Long.decode(m.group(2));
            // Inside styleable, int fields are positions in an array, not ids.
            if (type.equals("styleable")) {
                sources.indexes.put(pkg + ":" + m.group(1), (int) value);
            } else {
                // {type, field name, id in decimal, source label}; the label only appears in
                // warnings.
                sources.pins.add(new String[] {type, m.group(1), Integer.toString((int) value), pkg});
            }
        }
        if (type.equals("styleable")) {
            Matcher a = ARRAY_VALUE.matcher(body);
            while (a.find()) {
                // Empty braces give an empty array instead of one empty part.
                String[] parts = a.group(2).trim().isEmpty() ? new String[0] : a.group(2).trim().split("\\s*,\\s*");
                int[] ids = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    // Same decoding and cast as for single fields.
                    ids[i] = (int) (long) Long.decode(parts[i]);
                }
                // Keyed "pkg:Styleable", the way writeStableIds splits it.
                sources.arrays.put(pkg + ":" + a.group(1), ids);
            }
        }
    }

    /** The text between the brace at {@code open} and its matching brace. */
    static String body(String text, int open) {
        // Counts braces from the opening one until the depth drops back to zero.
        int depth = 0;
        for (int i = open; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                // Returns the text between the braces, without them.
                return text.substring(open + 1, i);
            }
        }
        // A brace that is never closed yields the rest of the text.
        return text.substring(open + 1);
    }

    static String stripComments(String text) {
        // Block comments go first, then line comments; each becomes a space so that the tokens
        // around it stay apart.
        return text.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("//[^\n]*", " ");
    }

    // ---------------------------------------------------------------- stable ids

    /**
     * Writes the --stable-ids file: each literal id of the committed R classes and pieces keeps its value, and each
     * app-package id inside a committed styleable array pins the attr at that place. Names are matched against the
     * resources that the first link found (a field name writes '.' as '_'); committed ids whose resource does not
     * exist are skipped with a warning. Returns {pinned, skipped}.
     */
    static int[] writeStableIds(Sources sources, List<Library> libraries, Path appRes, String appPackage,
                                Path allIds, Path out) throws IOException {
        // type -> field name -> real resource names
        Map<String, Map<String, List<String>>> names = new HashMap<>();
        // Groups the real names by their javaName, since several real names can share one field
        // name, e.g. a.b and a_b both give a_b.
        for (String line : Files.readAllLines(allIds)) {
            Matcher m = Pattern.compile("^[^:]+:([a-z]+)/(\\S+) = 0x").matcher(line);
            if (m.find()) {
                names.computeIfAbsent(m.group(1), k -> new HashMap<>())
                        .computeIfAbsent(javaName(m.group(2)), k -> new ArrayList<>()).add(m.group(2));
            }
        }
        // Starts with the literal pins and adds one attr pin per app id in a committed styleable
        // array.
        List<String[]> wanted = new ArrayList<>(sources.pins);
        for (Map.Entry<String, int[]> e : sources.arrays.entrySet()) {
            // The key splits at its first ':', since a package name holds none.
            String pkg = e.getKey().substring(0, e.getKey().indexOf(':'));
            String styleable = e.getKey().substring(pkg.length() + 1);
            int[] ids = e.getValue();
            List<String> attrs = styleableAttrs(sources, libraries, appRes, pkg, styleable, ids);
            if (attrs == null) {
                warn("styleable " + styleable + " of " + pkg + ": its attrs are not known, its ids are not pinned");
                continue;
            }
            for (int i = 0; i < ids.length; i++) {
                // Only app-package ids (top byte 0x7f) whose attr name is known are pinned;
                // framework places hold null.
                if (ids[i] >>> 24 == 0x7f && attrs.get(i) != null) {
                    wanted.add(new String[] {"attr", attrs.get(i), Integer.toString(ids[i]),
                            pkg + " styleable " + styleable});
                }
            }
        }
        // One type byte per type: the one the committed files use most.
        Map<String, Map<Integer, Integer>> typeBytes = new TreeMap<>();
        // Only app ids are counted, so every type that reaches the lookup below has an entry.
        for (String[] w : wanted) {
            int id = Integer.parseInt(w[2]);
            if (id >>> 24 == 0x7f) {
                typeBytes.computeIfAbsent(w[0], k -> new HashMap<>()).merge((id >> 16) & 0xff, 1, Integer::sum);
            }
        }
        // Picks, per type, the type byte seen most often among the committed ids.
        Map<String, Integer> typeByte = new HashMap<>();
        typeBytes.forEach((type, counts) -> typeByte.put(type,
                Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey()));
        // byName is sorted, so the output file is stable; byId finds two names claiming one id.
        Map<String, Integer> byName = new TreeMap<>();
        Map<Integer, String> byId = new HashMap<>();
        int skipped = 0;
        for (String[] w : wanted) {
            String type = w[0];
            int id = Integer.parseInt(w[2]);
            // Ids of another package, such as framework ids, cannot be pinned by the app.
            if (id >>> 24 != 0x7f) {
                warn(String.format("%s %s/%s = 0x%08x is not an app id, not pinned", w[3], type, w[1], id));
                skipped++;
                continue;
            }
            // aapt2 keeps one type byte per type, so an id under another byte would conflict with
            // the rest.
            if (((id >> 16) & 0xff) != typeByte.get(type)) {
                warn(String.format("%s %s/%s = 0x%08x has another type byte than the type's 0x%02x, not pinned",
                        w[3], type, w[1], id, typeByte.get(type)));
                skipped++;
                continue;
            }
            // Matched by javaName, since a field name cannot hold '.', '-' or ':'.
            List<String> real = names.getOrDefault(type, Map.of()).get(javaName(w[1]));
            if (real == null) {
                warn(String.format("%s %s/%s = 0x%08x: no such resource yet, not pinned", w[3], type, w[1], id));
                skipped++;
                continue;
            }
            // Prefers the exact name; otherwise the first real name with the same field name.
            String name = type + "/" + (real.contains(w[1]) ? w[1] : real.get(0));
            Integer before = byName.get(name);
            // The same name pinned again to the same id is silently skipped; a different id counts
            // as skipped with a warning.
            if (before != null) {
                if (before != id) {
                    warn(String.format("%s %s = 0x%08x: already pinned to 0x%08x, not pinned again", w[3], name, id,
                            before));
                    skipped++;
                }
                continue;
            }
            // A second name on an id that is already taken would clash in the link.
            if (byId.containsKey(id)) {
                warn(String.format("%s %s = 0x%08x: the id is already pinned for %s", w[3], name, id, byId.get(id)));
                skipped++;
                continue;
            }
            byName.put(name, id);
            byId.put(id, name);
        }
        StringBuilder text = new StringBuilder();
        // Each line has the form appPackage:type/name = 0x7f..., so every pin is in the app's
        // package.
        byName.forEach((name, id) -> text.append(String.format("%s:%s = 0x%08x%n", appPackage, name, id)));
        Files.writeString(out, text);
        // Counts only the ids written to the file, so duplicates with the same id are in neither
        // count.
        return new int[] {byName.size(), skipped};
    }

    /**
     * The attr name at each place of a committed styleable array (null for framework attrs), from the committed
     * index fields beside it, else from a library's R.txt, else from the app's declare-styleable. In the last two,
     * the app attrs follow the framework ones, in name order, as aapt2 assigned their ids.
     */
    static List<String> styleableAttrs(Sources sources, List<Library> libraries, Path appRes, String pkg,
                                       String styleable, int[] ids) throws IOException {
        // Attr name at each position, from committed index fields named Styleable_attr.
        String[] byIndex = new String[ids.length];
        int found = 0;
        // Scans every package's indexes and keeps only this package and styleable; a position
        // claimed twice keeps the first one found.
        for (Map.Entry<String, Integer> e : sources.indexes.entrySet()) {
            String prefix = pkg + ":" + styleable + "_";
            // For styleable Foo, a key Foo_Bar_x belongs to the array Foo_Bar if the sources
            // commit it, so it is not read as an attr of Foo.
            if (e.getKey().startsWith(prefix) && !inLongerStyleable(sources.arrays.keySet(), prefix, e.getKey())
                    && e.getValue() >= 0 && e.getValue() < ids.length
                    && byIndex[e.getValue()] == null) {
                byIndex[e.getValue()] = e.getKey().substring(prefix.length());
                found++;
            }
        }
        // Only when every position has a name; framework attrs appear as android_x and are
        // returned as null.
        if (found == ids.length) {
            return Arrays.stream(byIndex).map(a -> a.startsWith("android_") ? null : a).toList();
        }
        // Falls back to the first library R.txt with a styleable of the same name and the same
        // length.
        List<String> appAttrs = null;
        for (Library library : libraries) {
            if (library.rTxt == null) {
                continue;
            }
            Map<String, String> entries = readRTxt(library.rTxt).getOrDefault("styleable", Map.of());
            String array = entries.get(styleable);
            // The length is the count of comma-separated parts in the R.txt value.
            if (array == null || array.split(",").length != ids.length) {
                continue;
            }
            // In R.txt, array names have values in braces; the others are index fields.
            List<String> arrays = entries.keySet().stream().filter(name -> entries.get(name).startsWith("{")).toList();
            TreeMap<Integer, String> attrs = new TreeMap<>();
            for (Map.Entry<String, String> e : entries.entrySet()) {
                if (e.getKey().startsWith(styleable + "_") && !e.getValue().startsWith("{")
                        && !inLongerStyleable(arrays, styleable + "_", e.getKey())) {
                    // The TreeMap orders the attr names by their index.
                    attrs.put(Integer.parseInt(e.getValue()), e.getKey().substring(styleable.length() + 1));
                }
            }
            // Framework attrs are dropped, leaving the app attrs in array order.
            appAttrs = attrs.values().stream().filter(a -> !a.startsWith("android_")).toList();
            break;
        }
        // The app's own declare-styleable is the last source.
        if (appAttrs == null && Files.isDirectory(appRes)) {
            appAttrs = declareStyleable(appRes, styleable);
        }
        // The app attrs must match the app ids one to one, or nothing is pinned for this array.
        long appIds = Arrays.stream(ids).filter(id -> id >>> 24 == 0x7f).count();
        if (appAttrs == null || appAttrs.size() != appIds) {
            return null;
        }
        List<String> result = new ArrayList<>();
        int k = 0;
        for (int id : ids) {
            // App names are given out in order to the 0x7f positions: ids {framework, app, app}
            // with appAttrs [a, b] yield [null, a, b].
            result.add(id >>> 24 == 0x7f ? appAttrs.get(k++) : null);
        }
        return result;
    }

    /** Whether an index field belongs to one of {@code arrays} (styleables) whose name extends the one of {@code prefix}. */
    private static boolean inLongerStyleable(Collection<String> arrays, String prefix, String key) {
        // True if the key belongs to an array whose name extends the prefix, e.g. prefix Foo_ and
        // array Foo_Bar claim key Foo_Bar_x.
        for (String array : arrays) {
            if (array.startsWith(prefix) && key.startsWith(array + "_")) {
                return true;
            }
        }
        return false;
    }

    /** The app attrs (not android:) of the app's declare-styleable, sorted by name; null if there is none. */
    static List<String> declareStyleable(Path appRes, String styleable) throws IOException {
        List<Path> xmls;
        try (Stream<Path> walk = Files.walk(appRes)) {
            // Only XML files directly inside a values folder of any qualifier are searched.
            xmls = walk.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).toList();
        }
        Pattern block = Pattern.compile("<declare-styleable\\s+name=\"" + Pattern.quote(styleable)
                + "\"\\s*>(.*?)</declare-styleable>", Pattern.DOTALL);
        // The first file with a matching block wins; the walk order is not sorted.
        for (Path xml : xmls) {
            Matcher m = block.matcher(Files.readString(xml));
            if (m.find()) {
                Matcher a = Pattern.compile("<attr\\s+name=\"([^\"]+)\"").matcher(m.group(1));
                TreeSet<String> attrs = new TreeSet<>();
                while (a.find()) {
                    // android: attrs are left out; the TreeSet sorts the rest and drops
                    // duplicates.
                    if (!a.group(1).startsWith("android:")) {
                        attrs.add(a.group(1));
                    }
                }
                return new ArrayList<>(attrs);
            }
        }
        return null;
    }

    /** Warns for each pinned id that the link did not honour. */
    static void checkPins(Path stableIds, Map<String, Map<String, String>> linked) throws IOException {
        // Each line of the stable-ids file written by writeStableIds is checked against the linked
        // R.txt.
        for (String line : Files.readAllLines(stableIds)) {
            Matcher m = Pattern.compile(":([a-z]+)/(\\S+) = (0x[0-9a-f]+)").matcher(line);
            if (m.find()) {
                String got = linked.getOrDefault(m.group(1), Map.of()).get(javaName(m.group(2)));
                // Compares int values, so 0x7f010000 and 2130771968 are equal; an absent symbol
                // shows as "was linked as null".
                if (got == null || Long.decode(got).intValue() != Long.decode(m.group(3)).intValue()) {
                    warn("pinned " + m.group(1) + "/" + m.group(2) + " = " + m.group(3) + " was linked as " + got);
                }
            }
        }
    }

    // ---------------------------------------------------------------- R classes

    /**
     * Writes the library R classes (the symbols of each R.txt) and the R of every package that the sources name
     * (the symbols that the sources reference), with the linked ids; skips what the sources commit themselves.
     * Returns {packages, symbols, missing references}.
     */
    static int[] writeRClasses(List<Library> libraries, Sources sources, Map<String, Map<String, String>> linked,
                               Path javaOut, Path missingOut) throws IOException {
        // package -> "type/name" symbols for its R; the TreeMap gives a stable order of packages.
        Map<String, Set<String>> symbols = new TreeMap<>();
        for (Library library : libraries) {
            // A library needs both an R.txt and a package to get an R class.
            if (library.rTxt == null || library.pkg == null) {
                continue;
            }
            Set<String> set = symbols.computeIfAbsent(library.pkg, k -> new TreeSet<>());
            List<String> absent = new ArrayList<>();
            readRTxt(library.rTxt).forEach((type, entries) -> {
                for (String name : entries.keySet()) {
                    (linked.getOrDefault(type, Map.of()).containsKey(name) ? set : absent).add(type + "/" + name);
                }
            });
            if (!absent.isEmpty()) {
                // R.txt lists symbols of the library versions it was built against; newer ones may have dropped them.
                warn(library.name + " R.txt: " + absent.size() + " symbols not in the linked resources, left out: "
                        + String.join(" ", absent));
            }
        }
        Set<String> referenced = new TreeSet<>();
        List<String> missing = new ArrayList<>();
        // Only references that the link produced are written; the others go to the missing list.
        for (String ref : sources.references) {
            String[] tn = ref.split("/");
            if (linked.getOrDefault(tn[0], Map.of()).containsKey(tn[1])) {
                referenced.add(ref);
            } else {
                missing.add(ref);
            }
        }
        // Written even when empty, so the file always reflects this run.
        Files.write(missingOut, missing);
        for (String pkg : sources.rPackages) {
            // Every R package gets every referenced symbol, since references are pooled and not
            // tied to a package.
            symbols.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(referenced);
        }
        int packages = 0;
        int count = 0;
        for (Map.Entry<String, Set<String>> e : symbols.entrySet()) {
            String pkg = e.getKey();
            Set<String> committed = sources.committed.getOrDefault(pkg, Set.of());
            // A package whose whole R.java is committed gets no generated R.
            if (committed.contains("*")) {
                continue;
            }
            Map<String, List<String>> byType = new TreeMap<>();
            for (String symbol : e.getValue()) {
                String[] tn = symbol.split("/");
                // Committed R pieces replace single types: those types are left out of the
                // generated class.
                if (!committed.contains(tn[0])) {
                    byType.computeIfAbsent(tn[0], k -> new ArrayList<>()).add(tn[1]);
                }
            }
            StringBuilder java = new StringBuilder();
            java.append("package ").append(pkg).append(";\n\n")
                    .append("/** Generated by build/tools/Resources.java from the linked resources. */\n")
                    .append("public final class R {\n    private R() {\n    }\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                java.append("\n    public static final class ").append(t.getKey()).append(" {\n");
                for (String name : t.getValue()) {
                    // Never null here, since symbols only holds names that the link produced.
                    String value = linked.get(t.getKey()).get(name);
                    // R.txt writes an array as { 0x1, 0x2 }, which is also a valid Java array
                    // initializer.
                    String javaType = value.startsWith("{") ? "int[]" : "int";
                    java.append("        public static final ").append(javaType).append(' ').append(name)
                            .append(" = ").append(value).append(";\n");
                    count++;
                }
                java.append("    }\n");
            }
            java.append("}\n");
            // The path follows the package, e.g. com.example becomes com/example/R.java.
            Path file = javaOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
            packages++;
        }
        return new int[] {packages, count, missing.size()};
    }

    /** type -> name -> value ("0x7f010000", "3", or "{ 0x1, 0x2 }") of an R.txt. */
    static Map<String, Map<String, String>> readRTxt(Path file) throws IOException {
        // R.txt lines read "int type name value" or "int[] styleable name { ... }"; the limit of 4
        // keeps the braced list as one value.
        Map<String, Map<String, String>> symbols = new TreeMap<>();
        for (String line : Files.readAllLines(file)) {
            String[] parts = line.trim().split("\\s+", 4);
            if (parts.length == 4) {
                // Lines with fewer than four parts are ignored; LinkedHashMap keeps each type's
                // names in file order.
                symbols.computeIfAbsent(parts[1], k -> new LinkedHashMap<>()).put(parts[2], parts[3]);
            }
        }
        return symbols;
    }

    // ---------------------------------------------------------------- helpers

    static String javaName(String resourceName) {
        // Maps every '.', '-' and ':' to '_', the way R field names are formed, e.g. Theme.App
        // becomes Theme_App.
        return resourceName.replace('.', '_').replace('-', '_').replace(':', '_');
    }

    static String attribute(String xml, String name) {
        // The first occurrence of name="...", matched as text anywhere in the document; null when
        // there is none.
        Matcher m = Pattern.compile("\\b" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static Path path(String option) {
        // Paths are made absolute and normalized, so they compare by startsWith and hold in the
        // properties file.
        return Paths.get(opts.get(option)).toAbsolutePath().normalize();
    }

    static String run(List<String> command, String what) throws IOException, InterruptedException {
        // stderr is merged into stdout, and all output is read before waitFor, so the child cannot
        // block on a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // On failure, the output goes to stderr and fail ends the JVM; otherwise the output is
        // returned, as the dump needs.
        if (process.waitFor() != 0) {
            System.err.println(output);
            fail(what + " failed (exit " + process.exitValue() + ")");
        }
        return output;
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> walk = Files.walk(dir)) {
                // Reverse order deletes children before their parents; the result of each delete
                // is not checked.
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    /** File names in order, numbers compared as numbers (core-1.7.0 before core-1.13.1). */
    static int naturalOrder(Path a, Path b) {
        // Splits at digit/non-digit boundaries: core-1.13.1.aar gives core-, 1, ., 13, ., 1, .aar.
        String[] x = a.getFileName().toString().split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        String[] y = b.getFileName().toString().split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            // Digit runs compare as numbers, so 7 < 13; BigInteger handles runs of any length.
            int c = x[i].matches("\\d+") && y[i].matches("\\d+")
                    ? new java.math.BigInteger(x[i]).compareTo(new java.math.BigInteger(y[i])) : x[i].compareTo(y[i]);
            if (c != 0) {
                return c;
            }
        }
        // When one name is a prefix of the other, the one with fewer parts sorts first.
        return Integer.compare(x.length, y.length);
    }

    static void warn(String message) {
        // Warnings go to stdout, next to the summary, and never stop the build.
        warnings++;
        System.out.println("warning: " + message);
    }

    static void fail(String message) {
        System.err.println("Resources: " + message);
        // Exits with status 1 at once, whatever thread calls it.
        System.exit(1);
    }
}

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Selects the first commit's sources that are in the build so far, from the one list that names them
 * (build/sources.txt: a path under src/main/java per line, a folder meaning everything under it, a leading
 * "!" leaving a folder or file out again, "#" starting a comment), and links them into one folder that the
 * Kotlin and Java compilers read. It also works out the Kotlin module name from the committed Java calls to
 * Kotlin internal members (name$module), taking the module that most of them name, and writes it to a
 * properties file for the build.
 * Usage: java Sources.java <source root> <list> <output folder> <properties file>
 */
public class Sources {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]).toAbsolutePath();
        Path list = Paths.get(args[1]);
        Path out = Paths.get(args[2]).toAbsolutePath();
        Path props = Paths.get(args[3]);
        List<String> in = new ArrayList<>(), not = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            if (line.startsWith("!")) not.add(line.substring(1).trim());
            else in.add(line);
        }
        if (Files.exists(out)) {
            try (var walk = Files.walk(out)) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        Map<String, Integer> modules = new HashMap<>();
        Pattern mangled = Pattern.compile("\\$([A-Za-z0-9_]+Release)\\b");
        int count = 0;
        try (var walk = Files.walk(root)) {
            for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                String rel = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (rel.endsWith(".java")) {
                    Matcher m = mangled.matcher(Files.readString(file));
                    while (m.find()) modules.merge(m.group(1), 1, Integer::sum);
                }
                if (!selected(rel, in) || selected(rel, not)) continue;
                Path target = out.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.createLink(target, file);
                count++;
            }
        }
        String module = modules.entrySet().stream().max(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey).orElse("app");
        Files.createDirectories(props.toAbsolutePath().getParent());
        Files.writeString(props, "kotlin.module.name=" + module + "\n");
        System.out.println("Selected " + count + " source files; Kotlin module " + module);
    }

    private static boolean selected(String rel, List<String> paths) {
        for (String p : paths) {
            String q = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            if (rel.equals(q) || rel.startsWith(q + "/")) return true;
        }
        return false;
    }
}

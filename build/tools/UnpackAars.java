import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Unpacks the classes of every AAR in a folder (its classes.jar and libs/*.jar) into one classes folder.
 * The output is wiped first, so that classes of an older library version do not survive; when the AARs
 * are the same as last time (a stamp in the output lists them), nothing is done.
 * Usage: java UnpackAars.java <aar folder> <classes folder>
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        List<Path> files = new ArrayList<>();
        try (var list = Files.list(aars)) {
            list.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(files::add);
        }
        StringBuilder stamp = new StringBuilder();
        for (Path aar : files) {
            stamp.append(aar.getFileName()).append(' ').append(Files.size(aar)).append('\n');
        }
        Path stampFile = out.resolve(".unpacked");
        if (Files.exists(stampFile) && Files.readString(stampFile).contentEquals(stamp)) {
            System.out.println("The classes of " + files.size() + " AARs are unpacked already");
            return;
        }
        if (Files.exists(out)) {
            try (var walk = Files.walk(out)) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        Files.createDirectories(out);
        for (Path aar : files) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            unjar(in, out);
                        }
                    }
                }
            }
        }
        Files.writeString(stampFile, stamp);
        System.out.println("Unpacked the classes of " + files.size() + " AARs into " + out);
    }

    private static void unjar(InputStream jar, Path out) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            String name = entry.getName();
            if (entry.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) {
                continue;
            }
            Path target = out.resolve(name).normalize();
            if (!target.startsWith(out)) {
                continue;
            }
            Files.createDirectories(target.getParent());
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

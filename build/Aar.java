// Build helper (run by exec-maven-plugin as a single-file Java program).
//   java Aar.java classes <aar dir> <classes out> <res out>
//     unzips each AAR's classes.jar and libs/*.jar into <classes out>, so the module's output is the AAR
//     class path, and keeps its res/ (with the fixes Debian's aapt needs) and package name for aapt.
//   java Aar.java resources <app dir> <out dir> <res root>...
//     runs aapt once for the app and every library package (one id space), writes R.java, the resource
//     APK and Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Aar {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        if (args[0].equals("classes")) classes(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else resources(Path.of(args[1]), Path.of(args[2]), Arrays.copyOfRange(args, 3, args.length));
    }

    static void classes(Path aars, Path out, Path resOut) throws IOException {
        Map<String, String> owner = new HashMap<>();
        Files.createDirectories(resOut);
        List<String> packages = new ArrayList<>();
        List<Path> files;
        try (var s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            boolean hasR = false;
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(e), out, owner, name);
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path target = resOut.resolve(name).resolve(n);
                        Files.createDirectories(target.getParent());
                        byte[] bytes = zip.getInputStream(e).readAllBytes();
                        if (n.endsWith(".xml")) bytes = fixXml(new String(bytes, "UTF-8")).getBytes("UTF-8");
                        Files.write(target, bytes);
                    } else if (n.equals("R.txt")) {
                        hasR = zip.getInputStream(e).readAllBytes().length > 0;
                    } else if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
            if (hasR && pkg != null && !packages.contains(pkg)) packages.add(pkg);
        }
        Files.writeString(resOut.resolve("packages.txt"), String.join("\n", packages));
    }

    static void unzipJar(InputStream in, Path out, Map<String, String> owner, String aar) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
            Path target = out.resolve(e.getName());
            byte[] bytes = jar.readAllBytes();
            if (Files.exists(target) && e.getName().endsWith(".class")
                    && !Arrays.equals(Files.readAllBytes(target), bytes)) {
                throw new IOException(e.getName() + " differs in " + aar + " and " + owner.get(e.getName()));
            }
            owner.put(e.getName(), aar);
            Files.createDirectories(target.getParent());
            Files.write(target, bytes);
        }
    }

    /** Debian's aapt (Android 10) reads neither {@code <id name=..>} nor the API 31 attribute android:lStar. */
    static String fixXml(String xml) {
        return xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
    }

    static void resources(Path app, Path out, String[] resRoots) throws Exception {
        Path gen = out.resolve("generated-sources/r");
        // Android 10's aapt knows no foreground-service type of API 34 (systemExempted): it gets a
        // copy of the manifest without it; Robolectric reads the manifest itself.
        Path manifest = out.resolve("aapt/AndroidManifest.xml");
        Files.createDirectories(manifest.getParent());
        Files.writeString(manifest, Files.readString(app.resolve("src/main/AndroidManifest.xml"))
                .replaceAll("\\s*android:foregroundServiceType=\"[^\"]*\"", ""));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", "24", "--target-sdk-version", "34",
                "-M", manifest.toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", out.resolve("resources.ap_").toString(),
                "-S", app.resolve("src/main/res").toString()));
        if (Files.isDirectory(app.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", app.resolve("src/main/assets").toString()));
        }
        List<String> packages = new ArrayList<>();
        for (String root : resRoots) {
            try (var s = Files.list(Path.of(root))) {
                for (Path dir : s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().toList()) {
                    cmd.addAll(List.of("-S", dir.resolve("res").toString()));
                }
            }
            packages.addAll(Files.readAllLines(Path.of(root, "packages.txt")));
        }
        packages.removeIf(String::isBlank);
        cmd.addAll(List.of("--extra-packages", String.join(":", new LinkedHashSet<>(packages))));
        Files.createDirectories(gen);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // androidx.core links against the lStar index; point it at the app attribute of the same name.
        try (var s = Files.walk(gen)) {
            for (Path r : s.filter(f -> f.endsWith("R.java")).toList()) {
                String text = Files.readString(r);
                Files.writeString(r, text.replaceAll("(public static final int ColorStateListItem_lStar=(\\d+);)",
                        "$1\n        public static final int ColorStateListItem_android_lStar=$2;"));
            }
        }
        Path config = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, String.join("\n",
                "android_merged_manifest=" + app.resolve("src/main/AndroidManifest.xml"),
                "android_merged_resources=" + app.resolve("src/main/res"),
                "android_merged_assets=" + app.resolve("src/main/assets"),
                "android_resource_apk=" + out.resolve("resources.ap_"),
                "android_custom_package=com.torrolin.protect", ""));
    }
}

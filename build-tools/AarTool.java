import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources) that makes Android AARs usable by a plain Maven build.
 * Run from the module folder: java build-tools/AarTool.java RUNTIME_AAR_LIST TEST_AAR_LIST
 * (each list is one dependency:build-classpath output: paths joined by the path separator).
 *
 * 1. Unzips every AAR's classes.jar and libs/*.jar into target/classes (AARs only in the test list
 *    go to target/test-classes); arouter-api's class files get android.support.v4 names rewritten
 *    to their androidx twins (constant pool rewrite, as Jetifier does).
 * 2. Copies every runtime AAR's res/ into target/aar-res/NAME with three fixes aapt v1 needs.
 * 3. Runs aapt once: app res first, then each AAR's res as overlay; writes the app's R.java into
 *    target/generated-sources/r, the merged symbols to target/aapt/R.txt, and target/resources.ap_.
 * 4. Writes one R class per AAR package (only the fields its R.txt lists, values from the merged R.txt).
 */
public class AarTool {
    static final Path TARGET = Path.of("target");
    static final Path R_DIR = TARGET.resolve("generated-sources/r");
    static final Path RES_DIR = TARGET.resolve("aar-res");
    static final Path AAPT_DIR = TARGET.resolve("aapt");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.jy.jkxtjilu";

    /** android.support.v4 names still used by arouter-api 1.5.2, and their androidx twins. */
    static final Map<String, String> JETIFY = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
    static final Pattern JETIFY_NAMES = Pattern.compile("android/support/v4/(?:app/(?:FragmentActivity|Fragment"
            + "|ActivityCompat|ActivityOptionsCompat)|content/ContextCompat)(?![\\w/])");
    static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>");

    /** Per library package: the "type name" keys its AARs' R.txt files list. */
    static final Map<String, Set<String>> libSymbols = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        List<Path> runtime = readList(Path.of(args[0])), test = readList(Path.of(args[1]));
        test.removeAll(runtime);
        deleteTree(R_DIR);
        deleteTree(RES_DIR);
        Files.createDirectories(R_DIR);
        Files.createDirectories(AAPT_DIR);

        List<Path> resDirs = new ArrayList<>();
        for (Path aar : runtime) {
            Path res = unpackAar(aar, TARGET.resolve("classes"), true);
            if (res != null) resDirs.add(res);
        }
        for (Path aar : test) unpackAar(aar, TARGET.resolve("test-classes"), false);

        runAapt(resDirs);
        writeLibraryRs(readSymbols(Files.readAllLines(AAPT_DIR.resolve("R.txt"))));
        System.out.printf("AarTool: %d runtime AARs (%d with res), %d test-only AARs, %d library R classes%n",
                runtime.size(), resDirs.size(), test.size(), libSymbols.size());
    }

    static List<Path> readList(Path file) throws IOException {
        String s = Files.exists(file) ? Files.readString(file).trim() : "";
        return s.isEmpty() ? new ArrayList<>() : Arrays.stream(s.split(Pattern.quote(File.pathSeparator)))
                .map(Path::of).collect(Collectors.toCollection(ArrayList::new));
    }

    /** Unpacks one AAR; returns its extracted res folder (or null when it has none or withRes is false). */
    static Path unpackAar(Path aar, Path classesOut, boolean withRes) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        boolean jetify = name.startsWith("arouter-api");
        Path resOut = RES_DIR.resolve(name);
        boolean hasRes = false;
        String pkg = null;
        List<String> rTxt = List.of();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String path = e.getName();
                if (e.isDirectory()) continue;
                if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                    unpackJar(zip.readAllBytes(), classesOut, jetify);
                } else if (withRes && path.startsWith("res/")) {
                    byte[] bytes = zip.readAllBytes();
                    if (path.endsWith(".xml")) {
                        bytes = fixResXml(path, new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    }
                    write(resOut.resolve(path.substring(4)), bytes);
                    hasRes = true;
                } else if (path.equals("AndroidManifest.xml")) {
                    Matcher m = PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (path.equals("R.txt")) {
                    rTxt = new String(zip.readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
                }
            }
        }
        if (withRes && pkg != null && !pkg.equals(APP_PACKAGE) && !rTxt.isEmpty()) {
            libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(readSymbols(rTxt).keySet());
        }
        return hasRes ? resOut : null;
    }

    static void unpackJar(byte[] jar, Path out, boolean jetify) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String path = e.getName();
                if (e.isDirectory() || path.equals("META-INF/MANIFEST.MF") || path.startsWith("META-INF/versions/")
                        || path.endsWith("module-info.class") || path.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                byte[] bytes = zip.readAllBytes();
                if (jetify && path.endsWith(".class")) bytes = jetifyClass(bytes);
                write(out.resolve(path), bytes);
            }
        }
    }

    /** Rewrites the CONSTANT_Utf8 entries of a class file that name android.support.v4 classes. */
    static byte[] jetifyClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());    // magic
        out.writeInt(in.readInt());    // minor + major version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> out.writeUTF(JETIFY_NAMES.matcher(in.readUTF())
                        .replaceAll(m -> Matcher.quoteReplacement(JETIFY.get(m.group()))));
                case 5, 6 -> { out.write(in.readNBytes(8)); i++; }    // long, double take two slots
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.write(in.readNBytes(4));
                case 15 -> out.write(in.readNBytes(3));
                case 7, 8, 16, 19, 20 -> out.write(in.readNBytes(2));
                default -> throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out);            // the rest of the class file refers to the pool by index only
        return bytes.toByteArray();
    }

    /** The three rewrites aapt v1 needs for newer AAR resources. */
    static String fixResXml(String path, String xml) {
        if (path.startsWith("res/values")) {
            xml = xml.replaceAll("<id(\\s[^>]*?)\\s*/>", "<item type=\"id\"$1/>")              // <id name="x"/>
                     .replaceAll("<id(\\s[^>]*?)>\\s*</id>", "<item type=\"id\"$1/>");
            return ANDROID_ATTR.matcher(xml).replaceAll(m ->                                   // android: attr re-declared
                    Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        }
        return xml.replace("@id/", "@+id/");
    }

    static void runAapt(List<Path> aarRes) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK));
        if (Files.isDirectory(Path.of("src/main/res"))) cmd.addAll(List.of("-S", "src/main/res"));
        for (Path res : aarRes) cmd.addAll(List.of("-S", res.toString()));
        if (Files.isDirectory(Path.of("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        cmd.addAll(List.of("-J", R_DIR.toString(), "--output-text-symbols", AAPT_DIR.toString(),
                "-F", TARGET.resolve("resources.ap_").toString()));
        Path log = AAPT_DIR.resolve("aapt.log");
        int rc = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor();
        if (rc != 0) {
            List<String> lines = Files.readAllLines(log);
            lines.subList(Math.max(0, lines.size() - 60), lines.size()).forEach(System.err::println);
            throw new IllegalStateException("aapt failed (exit " + rc + "), full output in " + log);
        }
    }

    /** R.txt lines "int[] styleable Foo { 0x.. }" -> "styleable Foo" -> {"int[]", "{ 0x.. }"}. */
    static Map<String, String[]> readSymbols(List<String> lines) {
        Map<String, String[]> symbols = new HashMap<>();
        for (String line : lines) {
            String[] p = line.trim().split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + " " + p[2], new String[] {p[0], p[3]});
        }
        return symbols;
    }

    static void writeLibraryRs(Map<String, String[]> merged) throws IOException {
        for (var lib : libSymbols.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String symbol : lib.getValue()) {
                String[] value = merged.get(symbol);
                if (value == null) continue;   // not in the merged table (nothing can use it)
                String[] typeName = symbol.split(" ");
                classes.computeIfAbsent(typeName[0], k -> new StringBuilder())
                        .append("        public static final ").append(value[0]).append(' ')
                        .append(typeName[1]).append(" = ").append(value[1]).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            classes.forEach((type, fields) -> src.append("    public static final class ").append(type)
                    .append(" {\n").append(fields).append("    }\n"));
            write(R_DIR.resolve(lib.getKey().replace('.', '/') + "/R.java"),
                    src.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static void write(Path file, byte[] bytes) throws IOException {
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> paths = Files.walk(dir)) {
            for (Path p : paths.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

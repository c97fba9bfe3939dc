// Copies the source root into the folder the compilers read, leaving out the files named in the
// exclusion list (one path a line, relative to the source root; '#' starts a comment). Those are the
// files of the first commit that do not compile yet; README.md says why for each.
// Usage: java tools/SourceSet.java <source root> <exclusion list> <output folder>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SourceSet {
  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]), out = Paths.get(args[2]);
    Set<String> excluded = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(args[1]))) {
      line = line.replaceAll("#.*", "").trim();
      if (!line.isEmpty()) excluded.add(line);
    }
    if (Files.exists(out)) {
      try (Stream<Path> old = Files.walk(out)) {
        for (Path p : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    Set<String> seen = new HashSet<>();
    int copied = 0;
    try (Stream<Path> files = Files.walk(src)) {
      for (Path p : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(p).toString().replace('\\', '/');
        if (excluded.contains(rel)) { seen.add(rel); continue; }
        Path target = out.resolve(rel);
        Files.createDirectories(target.getParent());
        Files.copy(p, target);
        copied++;
      }
    }
    excluded.removeAll(seen);
    for (String stale : excluded) System.out.println("SourceSet: no such file to leave out: " + stale);
    System.out.println("SourceSet: " + copied + " files compiled, " + seen.size() + " left out");
  }
}

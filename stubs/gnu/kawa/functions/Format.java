// Stand-in for Kawa's gnu.kawa.functions.Format: format templates, where each ~A shows the next
// argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, Object template, Object... args) {
    String[] parts = template.toString().split("~A", -1);
    StringBuilder out = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      out.append(args[i - 1]).append(parts[i]);
    }
    return out.toString();
  }
}

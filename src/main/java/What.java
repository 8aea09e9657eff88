/**
 * Prints two fixed text lines, each starting with the "@(#)" marker, to standard output; arguments
 * are ignored.
 */
public class What
{
   /**
    * print what strings
    */
   public static void main(String[] args)
   {
      System.out.println("" +
      "@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/emInstallIfU customcode jvm \n" +
      "@(#)CXA1103216/27 R523A01 2020-04-01 05:30:45 93d6b02c-c792dadf-0ae5\n");
   }
}

// Stands in for the InstallAnywhere installer and uninstaller: runs one custom code action.
import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class Installer
{
   /**
    * Installer install|uninstall <action class> [NAME=value]...
    */
   public static void main(String[] args) throws Exception
   {
      boolean install=args[0].equals("install");
      CustomCodeAction action=(CustomCodeAction)Class.forName(args[1]).getDeclaredConstructor().newInstance();
      InstallerProxy proxy=install ? new InstallerProxy() : new UninstallerProxy();
      for(int i=2;i<args.length;i++)
      {
         int equals=args[i].indexOf('=');
         proxy.setVariable(args[i].substring(0, equals), args[i].substring(equals+1));
      }
      String message=install ? action.getInstallStatusMessage() : action.getUninstallStatusMessage();
      if(message!=null)
      {
         System.out.println(message);
      }
      if(install)
      {
         action.install(proxy);
      }
      else
      {
         action.uninstall((UninstallerProxy)proxy);
      }
      System.out.println("USER_INSTALL_DIR="+proxy.substitute("$USER_INSTALL_DIR$"));
   }
}

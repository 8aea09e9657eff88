/*
 * Installer custom action that, on install, appends the DIR_TO_APPEND subdirectory to
 * USER_INSTALL_DIR; uninstall does nothing and both status messages are empty.
 */
package se.elnolia.ia.customcode;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

public class AppendInstallDir extends CustomCodeAction {

    public void install(InstallerProxy ip) throws InstallException 
    {
    	//get USER Input selected installed dir.
    	String selectedInstallDir=ip.substitute("$USER_INSTALL_DIR$").trim();
    	System.out.println("selectedInstallDir : "+selectedInstallDir);
    	
    	//get sub directory in user Input installed dir
    	String appendDirName=ip.substitute("$DIR_TO_APPEND$");
    	System.out.println("appendDirName : "+appendDirName);
    	
    	String osDelimiter=ip.substitute("$/$");
    	
    	// For example, "/opt/app" with "tool" and separator "/" gives "/opt/app/tool"; only the
    	// base is trimmed, and an empty DIR_TO_APPEND leaves a trailing separator.
    	selectedInstallDir=selectedInstallDir+osDelimiter+appendDirName;
    	System.out.println("selectedInstallDir after append : "+selectedInstallDir);

    	// Overwrites the variable itself, so a second run appends the subdirectory again.
    	ip.setVariable("USER_INSTALL_DIR", selectedInstallDir);
    
    }
    
    public void uninstall(UninstallerProxy up) throws InstallException { 
    }
    
    public String getInstallStatusMessage() {
        return ""; 
    }

    public String getUninstallStatusMessage() {
        return ""; 
    }
		
}

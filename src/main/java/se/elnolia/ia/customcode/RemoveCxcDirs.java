/*
 * On uninstall, recursively deletes the CXC*, MOM and Logs subdirectories of a cache directory
 * named by a system property, or of the install directory when that property is unset. uninstall
 * stores the path separator before the recursive deleteDirectory uses it; install does nothing.
 */
package se.elnolia.ia.customcode;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallException;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.File;
import java.nio.file.Files;

public class RemoveCxcDirs extends CustomCodeAction
{

	/**
	 * Separator from $/$, assigned at the start of uninstall and read by deleteDirectory to build
	 * child paths, so it must be set before any deletion.
	 */
	String slash;
	
	public String getInstallStatusMessage() {
		return null;
	}

	public String getUninstallStatusMessage() 
	{
		return null;
	}

	public void install(InstallerProxy ip) throws InstallException 
	{
		
	}

	public void uninstall(UninstallerProxy up) throws InstallException 
	{
    	String cacheDir=null;
    	slash=up.substitute("$/$");
    	
    	//get cache directory name
    	cacheDir=System.getProperty("se.elnolia.security.launcher.cachedirname");
    	
    	// Storing the fallback in the system property means later reads of that property in this
    	// JVM also get the install directory.
    	if(cacheDir==null)
    	{
	    	//fall back to the install directory as cache directory
	    	System.setProperty("se.elnolia.security.launcher.cachedirname", up.substitute("$USER_INSTALL_DIR$"));
	    	
	    	cacheDir=System.getProperty("se.elnolia.security.launcher.cachedirname");
    	}
	    	
    	File dir=new File(cacheDir);
    	
    	System.out.println("=================================");
    	System.out.println("COMPLETE Uninstall Selected");
    	System.out.println("Removing MOM and CXC directories from cache...");
    	System.out.println("---------------------------------");
    	
    	String[] fileList=dir.list();
    	// list() gives null when the path is not a readable directory, and then nothing is
    	// removed.
    	if(fileList!=null)
    	{
	    	for(int i=0;i<fileList.length;i++)
	    	{
	    		// Names match case-sensitively by prefix or exact name: "CXC123" and "Logs" match,
	    		// "cxc1" and "logs" do not; symbolic links are skipped, so their targets stay
	    		// untouched.
	    		String path=cacheDir+slash+fileList[i];
	    		File f=new File(path);
	
	    		//only CXC*, MOM and Logs directories are removed
	    		if(f.isDirectory() && !Files.isSymbolicLink(f.toPath())
	    				&& (fileList[i].startsWith("CXC") || fileList[i].equals("MOM") || fileList[i].equals("Logs")))
	    		{
	    			System.out.println("Directory found : "+fileList[i]);
	    			deleteDirectory(path);
	    		}
	    	}
    	}
    	
    	System.out.println("=================================");
	}
	
	private void deleteDirectory(String dirpath)
	{
		System.out.println("Recursively deleting contents of :"+dirpath);

		File dir=new File(dirpath);
		
    	String[] fileList=dir.list();
    	for(int i=0;i<fileList.length;i++)
    	{
    		String path=dirpath+slash+fileList[i];
    		File f=new File(path);

    		// Symbolic links to directories are not followed; they take the else branch, so only
    		// the link itself is deleted.
    		if(f.isDirectory() && !Files.isSymbolicLink(f.toPath()))
    		{
    			deleteDirectory(path);
    		}
    		else
    		{
    			f.delete();
    			System.out.println("Deleted : "+fileList[i]);
    		}
    	}
    	
    	//All contents deleted, now delete the directory itself
    	dir.delete();
	}

}

// Stands in for InstallAnywhere's class of this name.
package com.zerog.ia.api.pub;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class InstallerProxy
{
	private final Map<String, Object> variables=new HashMap<String, Object>();

	public void setVariable(String name, Object value)
	{
		variables.put(name, value);
	}

	public String substitute(String text)
	{
		String result=text.replace("$/$", File.separator);
		for(Map.Entry<String, Object> variable : variables.entrySet())
		{
			result=result.replace("$"+variable.getKey()+"$", String.valueOf(variable.getValue()));
		}
		return result;
	}
}

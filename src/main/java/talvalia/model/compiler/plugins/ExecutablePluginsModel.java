/*
 * Serializable container for a list of ExecutablePlugin configurations plus a model encoding that
 * defaults to UTF-8. The list is created empty by its getter on first access, and add and remove
 * go through that getter, so both work before any list was set.
 */
package talvalia.model.compiler.plugins;

import java.io.Serializable;

public class ExecutablePluginsModel
    implements Serializable
{
    /**
     * A null argument fails instanceof and throws ClassCastException; otherwise the plugin is
     * appended with no duplicate check.
     */
    public void addExecutablePlugin( ExecutablePlugin executablePlugin )
    {
        if ( !( executablePlugin instanceof ExecutablePlugin ) )
        {
            throw new ClassCastException(
                "ExecutablePluginsModel.addExecutablePlugins(executablePlugin) parameter must be instanceof " +
                    ExecutablePlugin.class.getName()
            );
        }
        this.getExecutablePlugins().add( executablePlugin );
    }

    private java.util.List executablePlugins;

    /**
     * Get plugin configurations.
     * 
     * 
     * @return List
     */
    public java.util.List getExecutablePlugins()
    {
        if ( executablePlugins == null )
        {
            executablePlugins = new java.util.ArrayList();
        }

        return executablePlugins;
    } //-- java.util.List getExecutablePlugins()

    public void removeExecutablePlugin( ExecutablePlugin executablePlugin )
    {
        if ( !( executablePlugin instanceof ExecutablePlugin ) )
        {
            throw new ClassCastException(
                "ExecutablePluginsModel.removeExecutablePlugins(executablePlugin) parameter must be instanceof " +
                    ExecutablePlugin.class.getName()
            );
        }
        // Removes the first equal element; since ExecutablePlugin does not override equals, this
        // matches by identity.
        this.getExecutablePlugins().remove( executablePlugin );
    }

    /**
     * Keeps the given reference uncopied; null makes the next getExecutablePlugins call create a
     * new empty list.
     */
    public void setExecutablePlugins( java.util.List executablePlugins )
    {
        this.executablePlugins = executablePlugins;
    }

    private String modelEncoding = "UTF-8";

    public void setModelEncoding( String modelEncoding )
    {
        this.modelEncoding = modelEncoding;
    }

    public String getModelEncoding()
    {
        return modelEncoding;
    }
}

package talvalia.model.compiler.plugins;

import java.io.Serializable;

/**
 * Serializable bean for the command-line parameters which are disabled or enabled; an
 * ExecutablePlugin holds one as its command filter.
 */
public class CommandFilter
    implements Serializable
{
}

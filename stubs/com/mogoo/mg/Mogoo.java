// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: the Mogoo platform that MGBaseAbstract.getInstance builds.
package com.mogoo.mg;

import com.mogoo.appserver.MGBaseAbstract;

public class Mogoo extends MGBaseAbstract {
}

// Stand-in for the Facebook SDK's LoginConfiguration (shrunk to s5.m_2): the permissions asked for.
package s5;

import java.util.Collection;

public final class m_2 {
    public final Collection<String> a;

    public m_2(Collection<String> permissions) {
        a = permissions;
    }
}

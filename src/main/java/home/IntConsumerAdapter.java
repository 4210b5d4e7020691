package home;

import lb.m_2;

import m6.r_2;

import app.lock.permission.AllPermissionFragment;

// One class serves several small callbacks; kind selects the body that runs.
public final class IntConsumerAdapter implements androidx.activity.result.b_2, r_2.a_2, sb.j_2, nf.l_2 {
    /**
     * 0 selects the HomeFragment branch of b; any other value selects the AllPermissionFragment
     * branch.
     */
    public final int kind;
    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException unless obj is an m_2.
        m_2 it = (m_2) obj;
        return it.g();
    }

    @Override
    public final void b(Object obj) {
        // Both branches only unbox a non-null result; a null Integer is skipped and nothing else
        // happens.
        switch (this.kind) {
            case 0: {
                Integer result = (Integer) obj;
                int x = HomeFragment.NO_REQUEST;
                if (result != null) {
                    result.intValue();
                }
                return;
            }
            default: {
                Integer result = (Integer) obj;
                int x = AllPermissionFragment.REQUEST_NONE;
                if (result != null) {
                    result.intValue();
                }
                return;
            }
        }
    }

    public IntConsumerAdapter(int i) {
        this.kind = i;
    }
}

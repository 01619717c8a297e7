/*
 * Turns a command into a new object chosen by the integer that command.b() returns, and passes the
 * command to the chosen constructor. Methods a and b hold separate code tables: a returns l_2, b
 * returns z_2, and a code missing from a table gives null. The classes built by both methods for
 * codes 1 to 11 and 20 must therefore be assignable to both return types.
 */
package com.vivo.push.d;

public final class ag {
    public static com.vivo.push.l_2 a(com.vivo.push.o_2 command) {
        // Code 0 and most codes from 2000 to 2015 build the same class, ah, while 2006 and 2007
        // each build their own. Codes 12, 100 and 101 appear only in this table.
        switch (command.b()) {
            case 0:
                return new ah(command);
            case 1:
                return new aa_2(command);
            case 2:
                return new h_2(command);
            case 3:
                return new p_2(command);
            case 4:
                return new r_2(command);
            case 5:
                return new u_2(command);
            case 6:
                return new x_2(command);
            case 7:
                return new n_2(command);
            case 8:
                return new l_2(command);
            case 9:
                return new g(command);
            case 10:
                return new d_2(command);
            case 11:
                return new ad_2(command);
            case 12:
                return new f_2(command);
            case 20:
                return new af(command);
            case 100:
                return new b_2(command);
            case 101:
                return new c_2(command);
            case 2000:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2005:
            case 2008:
            case 2009:
            case 2010:
            case 2011:
            case 2012:
            case 2013:
            case 2014:
            case 2015:
                return new ah(command);
            case 2006:
                return new a_2(command);
            case 2007:
                return new ai(command);
            default:
                // Any unlisted code, such as 13 or 2016, returns null here.
                return null;
        }
    }

    public static z_2 b(com.vivo.push.o_2 command) {
        // Unlike a, this table has no case for 0, 12, 100, 101 or 2000 to 2015, and it adds 2016.
        switch (command.b()) {
            case 1:
                return new aa_2(command);
            case 2:
                return new h_2(command);
            case 3:
                return new p_2(command);
            case 4:
                return new r_2(command);
            case 5:
                return new u_2(command);
            case 6:
                return new x_2(command);
            case 7:
                return new n_2(command);
            case 8:
                return new l_2(command);
            case 9:
                return new g(command);
            case 10:
                return new d_2(command);
            case 11:
                return new ad_2(command);
            case 20:
                return new af(command);
            case 2016:
                return new k_2(command);
            default:
                return null;
        }
    }
}

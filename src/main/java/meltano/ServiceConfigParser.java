package meltano;

import java.util.List;
import java.util.Map;

public final class ServiceConfigParser extends yc.r0_2.f_2 {

  public final boolean lenient;

  public final int flags;

  public final int limit;

  public final j_2 defaults;

  public ServiceConfigParser(boolean lenient, int flags, int limit, j_2 defaults) {
    this.lenient = lenient;
    this.flags = flags;
    this.limit = limit;
    this.defaults = defaults;
  }

  @Override
  public final yc.r0_2.b_2 a(Map<String, ?> rawServiceConfig) {
    // Any runtime failure outside the load-balancing step, including one from f2_2.a, is returned
    // as a "failed to parse service config" error result instead of being thrown.
    try {
      j_2 defaults = this.defaults;
      Object loadBalancingConfig = null;
      yc.r0_2.b_2 config;
      // The load-balancing policy is parsed first; its own failure gets a separate error.
      try {
        List<c3_2.a_2> policies;
        if (rawServiceConfig != null) {
          policies = c3_2.d(c3_2.b(rawServiceConfig));
        } else {
          policies = null;
        }
        // A null map or an empty policy list leaves config null, so f2_2.a receives a null
        // load-balancing config.
        if (policies != null && !policies.isEmpty()) {
          config = c3_2.c(policies, defaults.a);
        } else {
          config = null;
        }
      } catch (RuntimeException e) {
        config = new yc.r0_2.b_2(yc.a1_2.g_3
            .g("can't parse load balancer configuration").f(e));
      }
      if (config != null) {
        yc.a1_2 error = config.a;
        // A load-balancing error is returned as it is, and the rest of the config is not parsed.
        if (error != null) {
          return new yc.r0_2.b_2(error);
        }
        loadBalancingConfig = config.b;
      }

      f2_2 config2 = f2_2.a(rawServiceConfig, lenient, flags, limit,
          loadBalancingConfig);
      return new yc.r0_2.b_2(config2);
    } catch (RuntimeException e) {
      return new yc.r0_2.b_2(yc.a1_2.g_3
          .g("failed to parse service config").f(e));
    }
  }
}

/*
 * Turns a raw service-config map into a ConfigOrError for the name resolver. The load-balancing
 * part is parsed first: the policy list is read from the map and a policy is picked from the
 * default registry. Any error from that step is returned at once. Otherwise the chosen policy
 * config, or null, is passed with the stored lenient, flags and limit values into
 * ManagedChannelServiceConfig.fromServiceConfig. A runtime exception from either step becomes an
 * UNKNOWN status instead of propagating.
 */
package io.grpc.internal;

import java.util.List;
import java.util.Map;

public final class ServiceConfigParser extends io.grpc.NameResolver.ServiceConfigParser {

  /**
   * The lenient, flags and limit values are never read here; each is handed unchanged to
   * ManagedChannelServiceConfig.fromServiceConfig on every parse.
   */
  public final boolean lenient;

  public final int flags;

  public final int limit;

  public final AutoConfiguredLoadBalancerFactory defaults;

  public ServiceConfigParser(boolean lenient, int flags, int limit, AutoConfiguredLoadBalancerFactory defaults) {
    this.lenient = lenient;
    this.flags = flags;
    this.limit = limit;
    this.defaults = defaults;
  }

  @Override
  public final io.grpc.NameResolver.ConfigOrError parseServiceConfig(Map<String, ?> rawServiceConfig) {
    try {
      AutoConfiguredLoadBalancerFactory defaults = this.defaults;
      Object loadBalancingConfig = null;
      io.grpc.NameResolver.ConfigOrError config;
      // The load-balancing policy is parsed first; its own failure gets a separate error.
      try {
        List<ServiceConfigUtil.LbConfig> policies;
        if (rawServiceConfig != null) {
          policies = ServiceConfigUtil.unwrapLoadBalancingConfigList(ServiceConfigUtil.getLoadBalancingConfigsFromServiceConfig(rawServiceConfig));
        } else {
          policies = null;
        }
        // A null map or an empty policy list leaves config null, so f2_2.a receives a null
        // load-balancing config.
        // The factory's registry is private; every channel builds the factory on the default one.
        if (policies != null && !policies.isEmpty()) {
          config = ServiceConfigUtil.selectLbPolicyFromList(policies, io.grpc.LoadBalancerRegistry.getDefaultRegistry());
        } else {
          config = null;
        }
      } catch (RuntimeException e) {
        // This inner catch yields a policy-specific message, so a load-balancer failure can be
        // told apart from the outer generic "failed to parse service config".
        config = io.grpc.NameResolver.ConfigOrError.fromError(io.grpc.Status.UNKNOWN
            .withDescription("can't parse load balancer configuration").withCause(e));
      }
      // A ConfigOrError holding an error stops the parse. Only a successful selection contributes
      // its config object.
      if (config != null) {
        io.grpc.Status error = config.getError();
        if (error != null) {
          return io.grpc.NameResolver.ConfigOrError.fromError(error);
        }
        loadBalancingConfig = config.getConfig();
      }

      // The raw map is passed even when it is null, so fromServiceConfig decides how an absent
      // config is handled.
      ManagedChannelServiceConfig config2 = ManagedChannelServiceConfig.fromServiceConfig(rawServiceConfig, lenient, flags, limit,
          loadBalancingConfig);
      return io.grpc.NameResolver.ConfigOrError.fromConfig(config2);
    } catch (RuntimeException e) {
      return io.grpc.NameResolver.ConfigOrError.fromError(io.grpc.Status.UNKNOWN
          .withDescription("failed to parse service config").withCause(e));
    }
  }
}

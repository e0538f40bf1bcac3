package zentalio.consumer.common.network.devices

/**
 * The member's devices.
 */
interface DevicesService
